/*
 * Checks that addColumnGetterAndSetter returns the same builder. It also checks that it adds a
 * private field named after the column's Pascal form with a leading underscore, a getter, and a
 * setter annotated with the raw column name.
 */
package me.cyradex.sqlex.parser.generate

import com.squareup.javapoet.JavaFile
import com.squareup.javapoet.TypeName
import com.squareup.javapoet.TypeSpec
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertSame

class GeneratedMethodFileTest {
    @Test
    fun addsFieldGetterAndAnnotatedSetter() {
        val builder = TypeSpec.classBuilder("User")
        assertSame(builder, builder.addColumnGetterAndSetter("user_name", TypeName.get(String::class.java)))
        val java = JavaFile.builder("gen", builder.build()).build().toString()
        val expected = """
            class User {
              private String _UserName;

              public String getUserName() {
                return this._UserName;
              }

              @SqlExColumnName("user_name")
              public void setUserName(String value) {
                this._UserName = value;
              }
            }
        """.trimIndent()
        // The file text also holds a package line, so only the class body is matched.
        assertContains(java, expected)
    }
}
