package me.cyradex.sqlex.core.annotation

/**
 * The raw column name that a generated setter writes, kept at run time.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class SqlExColumnName(val value: String)
