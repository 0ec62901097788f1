/*
 * Checks that ClasspathLoader finds a class in a directory or a jar, reports an absent name as
 * MissingEntry, and lets a child loader fall back to its parent for classes and resources. The
 * compiled Marker class is read from the test classpath and copied into temporary locations for
 * each case.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.util.jar.JarEntry
import java.util.jar.JarOutputStream

class ClasspathLoaderTest {
    @get:Rule
    val tmp = TemporaryFolder()

    // A class file with no dependencies, copied into the folder or jar the loader is given.
    private val markerClass = javaClass.classLoader!!.getResourceAsStream("unnamed/Marker.class")!!.readBytes()

    /**
     * Places the class bytes under a folder named after the package, so the class resolves from
     * the folder root.
     */
    private fun folder() = tmp.newFolder().also { File(it, "unnamed").mkdir(); File(it, "unnamed/Marker.class").writeBytes(markerClass) }

    @Test
    fun loadsFromFolderOrJarElseMissingEntry() {
        val jar = tmp.newFile("lib.jar")
        JarOutputStream(jar.outputStream()).use { it.putNextEntry(JarEntry("unnamed/Marker.class")); it.write(markerClass) }
        // The folder case looks up a dotted name and the jar case a JVM descriptor. Both must
        // resolve to the same class.
        for ((file, type) in listOf(folder() to "unnamed.Marker", jar to "Lunnamed/Marker;")) {
            val loader = object : ClasspathLoader(listOf(file)) {}
            val found = loader.get(type) as FoundEntry
            assertSame(loader, found.loader)
            assertEquals("unnamed.Marker", found.clazz.name)
            // The class is defined by the loader's own classLoader, not by the test's.
            assertSame(loader.classLoader, found.clazz.classLoader)
            // The absent lookup uses slashes, but the reported name is dotted.
            assertEquals("unnamed.Absent", (loader.get("unnamed/Absent") as MissingEntry).name)
            loader.close()
        }
    }

    @Test
    fun childFallsBackToItsParent() {
        val parent = object : ClasspathLoader(listOf(folder())) {}
        val child = object : ClasspathLoader(emptyList(), parent) {}
        parent.getResources()["shared"] = listOf("from parent")
        child.getResources()["own"] = listOf("from child")
        // "shared" exists only in the parent's resources and "own" only in the child's. A name in
        // neither gives an empty list.
        assertEquals(listOf("from parent"), child.findResources("shared"))
        assertEquals(listOf("from child"), child.findResources("own"))
        assertEquals(emptyList<String>(), child.findResources("none"))
        // The child is given no files, so the class comes from the parent's classLoader.
        assertSame(parent.classLoader, (child.get("unnamed.Marker") as FoundEntry).clazz.classLoader)
    }
}
