/*
 * Tests that the mojo adds each given source as an absolute compile source root, and that it runs
 * without a project.
 */
package me.cyradex.sqlex.maven

import java.io.File
import org.apache.maven.project.MavenProject
import kotlin.test.Test
import kotlin.test.assertEquals

class SetSourceRootMojoTest {
    /**
     * Fields are set by reflection using their names, so these strings must match the mojo's
     * declared fields.
     */
    private fun mojo(project: MavenProject?, vararg sources: File) = SetSourceRootMojo().apply {
        mapOf("project" to project, "sources" to sources).forEach { (name, value) ->
            SetSourceRootMojo::class.java.getDeclaredField(name).apply { isAccessible = true }.set(this, value)
        }
    }

    @Test
    fun addsEachSourceAsAnAbsoluteRoot() {
        val project = MavenProject()
        mojo(project, File("gen/a"), File("gen/b")).execute()
        assertEquals(listOf(File("gen/a").absolutePath, File("gen/b").absolutePath), project.compileSourceRoots)
    }

    @Test
    fun addsNothingWithoutProject() {
        // Passes as long as execute throws nothing.
        mojo(null, File("gen/a")).execute()
    }
}
