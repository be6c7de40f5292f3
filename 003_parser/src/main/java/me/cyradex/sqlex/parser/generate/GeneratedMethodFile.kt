/*
 * Adds one database column to a JavaPoet class being generated: a private backing field, a public
 * getter and a public setter. The setter is annotated with SqlExColumnName holding the raw column
 * name, which keeps the link between the generated accessor and its column.
 */
package me.cyradex.sqlex.parser.generate

import com.squareup.javapoet.AnnotationSpec
import com.squareup.javapoet.MethodSpec
import com.squareup.javapoet.TypeName
import com.squareup.javapoet.TypeSpec
import me.cyradex.sqlex.core.annotation.SqlExColumnName
import me.cyradex.sqlex.parser.util.getPascalName
import javax.lang.model.element.Modifier

/**
 * All three member names come from the same getPascalName result, prefixed with _, get and set.
 */
internal fun TypeSpec.Builder.addColumnGetterAndSetter(
    columnName: String,
    type: TypeName
): TypeSpec.Builder {
    //添加字段
    addField(type, "_${columnName.getPascalName()}", Modifier.PRIVATE)
    //添加get方法
    addMethod(
        MethodSpec.methodBuilder("get${columnName.getPascalName()}")
            .addModifiers(Modifier.PUBLIC)
            .addStatement("return this._${columnName.getPascalName()}")
            .returns(type)
            .build()
    )
    //添加set方法
    addMethod(
        MethodSpec.methodBuilder("set${columnName.getPascalName()}")
            .addAnnotation(
                AnnotationSpec.builder(SqlExColumnName::class.java).addMember("value", "\$S", columnName).build()
            )
            .addModifiers(Modifier.PUBLIC)
            .addParameter(type, "value")
            .addStatement("this._${columnName.getPascalName()} = value")
            .build()
    )
    // Returns this builder so that calls can be chained, one per column.
    return this
}
