package unnamed

/**
 * What a Loader gives for a type name: the class found, or the name nothing answered.
 */
sealed interface Entry

/**
 * Records which loader answered, not only the class.
 */
class FoundEntry(val loader: Loader, val clazz: Class<*>) : Entry

/**
 * Holds the name as it was asked for.
 */
class MissingEntry(val name: String) : Entry
