/*
 * Builds SQL string-concatenation calls through Expression.concat and Expression.concatWs, from
 * expressions or plain strings.
 */
package me.cyradex.sqlex.core.query

import me.cyradex.sqlex.core.query.expression.Expression
import me.cyradex.sqlex.core.query.expression.FunctionCallExpression

fun concat(args: Array<Expression>): FunctionCallExpression {
    return Expression.concat(*args)
}

fun concat(args: Array<String>): FunctionCallExpression {
    // Each string becomes a bound parameter, not embedded SQL text.
    return Expression.concat(*args.map { it.arg }.toTypedArray())
}

fun concatWs(separator: String, vararg arg: String): FunctionCallExpression {
    // The separator is embedded as a literal, while the joined parts are parameters.
    return Expression.concatWs(separator.lit, *arg.map { it.arg }.toTypedArray())
}
