/*
 * Resolves class names to Entry objects through a URLClassLoader built from the file classpath and
 * chained to the parent's class loader. It caches only successful loads, and looks up resources
 * locally and then through parent ClasspathLoaders.
 */
package unnamed

import java.io.File
import java.net.URLClassLoader

abstract class ClasspathLoader(
    private val classpath: Collection<File>,
    final override val parent: Loader? = null,
) : Loader {
    private val classes = mutableMapOf<String, Entry>()
    private val resources = mutableMapOf<String, Collection<String>>()
    override val classLoader: ClassLoader =
        URLClassLoader(classpath.map { it.toURI().toURL() }.toTypedArray(), parent?.classLoader)

    /**
     * Any Throwable, including linkage errors, becomes a MissingEntry, and misses are never
     * cached.
     */
    fun loadEntry(name: String): Entry
        = try {
            val clazz = classLoader.loadClass(name)
            FoundEntry(this, clazz).also { classes[name] = it }
        } catch (e: Throwable) {
            MissingEntry(name)
        }

    fun getResources() = resources
    /**
     * The parent search continues only while each parent is a ClasspathLoader; any other parent
     * ends it with an empty list.
     */
    fun findResources(name: String): Collection<String> =
        resources[name] ?: (parent as? ClasspathLoader)?.findResources(name) ?: emptyList()

    override fun close() {
        // The local copy allows the smart cast, because the overriding property is still open.
        val classLoader = classLoader
        if (classLoader is URLClassLoader) classLoader.close()
    }

    override fun get(type: String): Entry {
        val path = ClassNames.pathOf(type)
        // the default is evaluated eagerly, so the entry is reloaded and re-cached on every call
        return classes.getOrDefault(path, loadEntry(path))
    }

    override fun toString(): String = "classpath: $classpath"
}
