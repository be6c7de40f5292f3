/*
 * Joins expressions with AND or OR through Expression, returning a nullable result.
 */
package me.cyradex.sqlex.core.query

import me.cyradex.sqlex.core.query.expression.Expression

fun Iterable<Expression>.joinByAnd(): Expression? = Expression.joinByAnd(this)
fun Iterable<Expression>.joinByOr(): Expression? = Expression.joinByOr(this)
