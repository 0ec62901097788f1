package unnamed

/**
 * "La/b" without the trailing ; is not unwrapped and gives "La.b".
 */
object ClassNames {
    /**
     * "a.b.C", "a/b/C" and "La/b/C;" all give "a.b.C", the binary name ClassLoader.loadClass takes.
     */
    fun pathOf(type: String): String =
        (if (type.startsWith("L") && type.endsWith(";")) type.substring(1, type.length - 1) else type).replace('/', '.')
}
