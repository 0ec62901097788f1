/*
 * assertFails runs the block and returns whatever it throws, failing through AssertionsImpl if the
 * block completes. assertFailsWith builds on assertFails and adds a type check on the caught
 * throwable.
 */
package unnamed

import kotlin.reflect.KClass

/**
 * The checks behind assertFails and assertFailsWith: they run the block and hand back what it threw.
 */
object FailureAssertionsImpl {
    /**
     * The class needs a public (String, Throwable) constructor; a cause that is not a Throwable is
     * passed as null.
     */
    fun <T : Throwable> createTypedFailure(failureClass: KClass<T>, message: String?, cause: Any): T =
        failureClass.java.getConstructor(String::class.java, Throwable::class.java).newInstance(message, cause as? Throwable)

    fun assertFails(block: () -> Unit): Throwable = assertFails(null, block)

    fun assertFails(message: String?, block: () -> Unit): Throwable {
        try {
            block()
        } catch (e: Throwable) {
            return e
        }
        // Reached only when the block returned normally; fail returns Nothing, so the function
        // needs no value here.
        AssertionsImpl.fail(prefix(message) + "Expected an exception to be thrown, but was completed successfully.")
    }

    fun <T : Throwable> assertFailsWith(exceptionClass: KClass<T>, block: () -> Unit): T =
        assertFailsWith(exceptionClass, null, block)

    fun <T : Throwable> assertFailsWith(exceptionClass: KClass<T>, message: String?, block: () -> Unit): T {
        val e = assertFails(message, block)
        if (exceptionClass.isInstance(e)) {
            @Suppress("UNCHECKED_CAST")
            return e as T
        }
        // The caught throwable is passed as the failure's cause, so its stack trace appears with
        // the report.
        AssertionsImpl.getAsserter().fail(prefix(message) + "Expected an exception of ${exceptionClass.java} to be thrown, but was $e", e)
    }

    /**
     * Turns "x" into "x. " so it reads before the fixed text; a null message adds nothing.
     */
    private fun prefix(message: String?) = if (message == null) "" else "$message. "
}
