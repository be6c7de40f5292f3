/*
 * Declares an Exception subclass whose nullable message is also passed to the superclass
 * constructor.
 */
package me.cyradex.sqlex.parser

class RepositorySchemaResolveException(override val message: String?) : Exception(message)
