/*
 * Checks the SQL text and the bound values produced by the package's expression helpers. It also
 * checks that AND/OR joins collapse empty and single-item lists, and that filter hands its
 * condition to where.
 */
package me.cyradex.sqlex.core.query

import me.cyradex.sqlex.core.query.expression.Expression
import kotlin.test.Test
import kotlin.test.assertEquals

class QueryTest {
    /**
     * Each call gets a fresh params list, so the pair shows only the values bound by this
     * expression.
     */
    private fun Expression.compiled(): Pair<String, List<Any?>> {
        val params = mutableListOf<Any?>()
        return compile(params) to params
    }

    @Test
    fun argsBindAndLiteralsEmbed() {
        assertEquals("CONCAT_WS('-', ?, ?)" to listOf("a", "b"), concatWs("-", "a", "b").compiled())
        assertEquals("CONCAT(?, ?)" to listOf("a", "b"), concat(arrayOf("a", "b")).compiled())
        assertEquals(
            "CONCAT('it''s', NULL, ?, 5)" to listOf(null),
            concat(arrayOf("it's".lit, null.lit, null.arg, 5.lit)).compiled()
        )
        assertEquals("UPPER(x)" to emptyList(), func("UPPER", "x".sql).compiled())
    }

    @Test
    fun joinKeepsEachOperandsMeaning() {
        // An empty list yields null rather than an empty expression.
        assertEquals(null, emptyList<Expression>().joinByAnd())
        val x = "x".sql
        assertEquals(x, listOf(x).joinByOr())
        val either = listOf(x, "y".sql).joinByOr()!!
        // The inner OR is parenthesized again as an operand, giving ((x) OR (y)); only the 1 from
        // z(?) is bound.
        assertEquals("((x) OR (y)) AND (z(?))" to listOf(1), listOf(either, func("z", 1.arg)).joinByAnd()!!.compiled())
    }

    @Test
    fun filterHandsTheConditionToWhere() {
        val builder = object : WhereBuilder<String> {
            override fun where(expression: Expression) = expression.compiled().first
        }
        assertEquals("x = ?", builder.filter { "x = ?".sql })
    }
}
