package unnamed

/**
 * Looks classes up by type name through its class loader; a child loader asks its parent first.
 */
interface Loader {
    /**
     * Null for a root loader, which has no parent to ask first.
     */
    val parent: Loader?
    val classLoader: ClassLoader

    fun get(type: String): Entry

    fun close()
}
