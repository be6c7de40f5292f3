package me.cyradex.sqlex.core.query

import me.cyradex.sqlex.core.query.expression.Expression

/**
 * 过滤查询
 * @param builder 过滤条件
 */

fun <T> WhereBuilder<T>.filter(builder: () -> Expression): T = where(builder())

/**
 * Takes a filter condition; the caller hands one in.
 */
interface WhereBuilder<T> {
    fun where(expression: Expression): T
}
