/*
 * Builds SQL fragments as a tree of expressions whose compile walks the tree depth-first, left to
 * right, returning the text and appending each bound value to one shared params list. Bound values
 * therefore land in the same order as their "?" placeholders. The companion's factories create the
 * leaves (bound parameters, inlined literals, raw text) and the nodes (function calls and AND/OR
 * joins).
 */
package me.cyradex.sqlex.core.query.expression

/** [compile] returns the SQL text and appends the bound values, in order, to params. */
abstract class Expression {
    abstract fun compile(params: MutableList<Any?>): String

    companion object {
        fun arg(value: Any?) = ParameterExpression(value)
        fun lit(value: Any?) = LiteralExpression(value)
        fun sql(raw: String) = RawExpression(raw)
        fun concat(vararg args: Expression) = FunctionCallExpression("CONCAT", args.toList())
        fun concatWs(separator: Expression, vararg args: Expression) =
            FunctionCallExpression("CONCAT_WS", listOf(separator) + args)

        fun joinByAnd(expressions: Iterable<Expression>) = join("AND", expressions)
        fun joinByOr(expressions: Iterable<Expression>) = join("OR", expressions)

        private fun join(operator: String, expressions: Iterable<Expression>): Expression? {
            val operands = expressions.toList()
            // Empty input gives null, and a single operand is returned unwrapped, e.g. [x] gives
            // x; only two or more operands make a JoinExpression.
            return if (operands.size > 1) JoinExpression(operator, operands) else operands.firstOrNull()
        }
    }
}

class ParameterExpression(val value: Any?) : Expression() {
    override fun compile(params: MutableList<Any?>): String {
        // The value is added as the placeholder is emitted, which keeps params aligned with "?"
        // order.
        params.add(value)
        return "?"
    }
}

class LiteralExpression(val value: Any?) : Expression() {
    /**
     * Strings are quoted with inner quotes doubled, e.g. it's becomes 'it''s'; other values use
     * toString, e.g. 5 stays 5.
     */
    override fun compile(params: MutableList<Any?>) = when (value) {
        null -> "NULL"
        is String -> "'${value.replace("'", "''")}'"
        else -> value.toString()
    }
}

class RawExpression(val raw: String) : Expression() {
    override fun compile(params: MutableList<Any?>) = raw
}

class FunctionCallExpression(val name: String, val args: List<Expression>) : Expression() {
    override fun compile(params: MutableList<Any?>) = args.joinToString(", ", "$name(", ")") { it.compile(params) }
}

/** Each operand is in parentheses, so that its meaning is kept. */
class JoinExpression(val operator: String, val operands: List<Expression>) : Expression() {
    /**
     * For example, x OR y becomes (x) OR (y).
     */
    override fun compile(params: MutableList<Any?>) = operands.joinToString(" $operator ") { "(${it.compile(params)})" }
}
