/*
 * Routes each check to one Asserter: the one installed with setAsserter, or kotlin-test's default
 * asserter when none is set. The asserter is looked up again on every call, so a replacement takes
 * effect at once. Lazy variants evaluate their lambda before the check, so an exception thrown by
 * the lambda propagates as it is rather than as an assertion failure.
 */
package unnamed

import kotlin.test.Asserter

/**
 * The checks behind the functions of Assertions.kt; each goes through the current asserter.
 */
object AssertionsImpl {
    // Set with setAsserter; null means kotlin-test's own asserter is used.
    private var current: Asserter? = null

    /**
     * The cause is kept only if it is a Throwable; any other value, such as a String, gives an
     * AssertionError with no cause.
     */
    fun createAssertionError(message: String?, cause: Any): Throwable = AssertionError(message, cause as? Throwable)

    fun getAsserterOrNull(): Asserter? = current

    /**
     * Returns the installed asserter when there is one, otherwise kotlin.test's global asserter.
     */
    fun getAsserter(): Asserter = current ?: kotlin.test.asserter

    fun setAsserter(value: Asserter?) {
        current = value
    }

    fun fail(message: String?): Nothing = getAsserter().fail(message)

    fun <T> assertLazyEqualsWithMessage(expected: T, message: String?, actual: () -> T) =
        getAsserter().assertEquals(message, expected, actual())

    fun <T> assertLazyEquals(expected: T, actual: () -> T) = assertLazyEqualsWithMessage(expected, null, actual)

    fun <T> assertEquals(expected: T, actual: T, message: String?) = getAsserter().assertEquals(message, expected, actual)

    fun <T> assertNotEquals(illegal: T, actual: T, message: String?) =
        getAsserter().assertNotEquals(message, illegal, actual)

    fun <T> assertSame(expected: T, actual: T, message: String?) = getAsserter().assertSame(message, expected, actual)

    fun <T> assertNotSame(illegal: T, actual: T, message: String?) =
        getAsserter().assertNotSame(message, illegal, actual)

    fun assertTrue(actual: Boolean, message: String?) = getAsserter().assertTrue(message, actual)

    fun assertTrueLazy(message: String?, actual: () -> Boolean) = assertTrue(actual(), message)

    /**
     * Reuses the asserter's assertTrue on the negated value, so a failure is reported in the same
     * way as a failed assertTrue, with the given message.
     */
    fun assertFalse(actual: Boolean, message: String?) = getAsserter().assertTrue(message, !actual)

    fun assertFalseLazy(message: String?, actual: () -> Boolean) = assertFalse(actual(), message)

    fun assertNull(actual: Any?, message: String?) = getAsserter().assertNull(message, actual)

    /**
     * With kotlin-test's asserters, assertNotNull throws on null before this point, so the !!
     * hands the caller a non-null T.
     */
    fun <T : Any> assertNotNull(actual: T?, message: String?): T {
        getAsserter().assertNotNull(message, actual)
        return actual!!
    }

    /**
     * The unchecked cast from T? to T comes only after the null check; block then runs with the
     * receiver as this, and its result is returned.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T, R> assertNotNullWith(receiver: T?, message: String?, block: T.() -> R): R {
        getAsserter().assertNotNull(message, receiver)
        return (receiver as T).block()
    }
}
