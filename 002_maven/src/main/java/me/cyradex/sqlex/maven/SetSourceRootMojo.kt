/*
 * Maven goal that, by default in the generate-sources phase, registers every configured directory
 * as an additional compile source root so later compilation in the same build includes its files.
 */
package me.cyradex.sqlex.maven

import java.io.File

import org.apache.maven.plugin.AbstractMojo
import org.apache.maven.plugins.annotations.LifecyclePhase
import org.apache.maven.plugins.annotations.Mojo
import org.apache.maven.plugins.annotations.Parameter
import org.apache.maven.project.MavenProject

@Mojo(name = "add-source", defaultPhase = LifecyclePhase.GENERATE_SOURCES)
class SetSourceRootMojo : AbstractMojo() {
    @Parameter(defaultValue = "\${project}", readonly = true)
    private var project: MavenProject? = null

    @Parameter(required = true)
    private var sources: Array<File> = emptyArray()

    override fun execute() {
        sources.forEach {
            // Each path is registered in absolute form, and nothing is added when no project was
            // injected.
            project?.addCompileSourceRoot(it.absolutePath)
        }
    }
}
