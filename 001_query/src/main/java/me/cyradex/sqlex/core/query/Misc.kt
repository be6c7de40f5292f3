/*
 * Top-level shorthands for building query expressions. Each function forwards to a factory on
 * Expression or to the FunctionCallExpression constructor, and the extension properties give the
 * same conversions in suffix form, such as 5.arg or "now()".sql.
 */
package me.cyradex.sqlex.core.query

import me.cyradex.sqlex.core.query.expression.Expression
import me.cyradex.sqlex.core.query.expression.FunctionCallExpression
import me.cyradex.sqlex.core.query.expression.LiteralExpression
import me.cyradex.sqlex.core.query.expression.ParameterExpression
import me.cyradex.sqlex.core.query.expression.RawExpression

fun func(name: String, vararg args: Expression): FunctionCallExpression {
    // The vararg array is turned into a list, so func("now") with no arguments gets an empty
    // argument list.
    return FunctionCallExpression(name, args.toList())
}

/**
 * 生成参数化的表达式
 * 这种表达式会导致被编译为带参数的SQL
 */
fun arg(value: Any?): ParameterExpression {
    return Expression.arg(value)
}

/**
 * 生成字面量表达式, 该表达式会直接嵌入SQL
 */
fun lit(value: Any?): LiteralExpression {
    return Expression.lit(value)
}

/**
 * 生成原始SQL表达式, 该表达式会被原始嵌入到生成的SQL中
 */
fun sql(raw: String): RawExpression {
    return Expression.sql(raw)
}

/**
 * The receiver is nullable, so null.arg also works and calls arg(null).
 */
inline val Any?.arg: ParameterExpression
    get() = arg(this)

inline val Any?.lit: LiteralExpression
    get() = lit(this)

inline val String.sql: RawExpression
    get() = sql(this)
