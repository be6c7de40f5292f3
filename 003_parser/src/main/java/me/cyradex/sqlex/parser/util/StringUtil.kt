package me.cyradex.sqlex.parser.util

/**
 * The Pascal form of a column name: words split at `_`, each with its first letter upper-cased.
 */
fun String.getPascalName(): String = split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
