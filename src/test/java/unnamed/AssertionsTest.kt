/*
 * Exercises this package's assertion functions against a pluggable kotlin.test Asserter. With a
 * recording asserter installed, every failing check has to go through it. After setAsserter(null),
 * the same checks have to fail with the default AssertionError. In both cases the failure message
 * has to start with the caller's "m". assertFails and assertFailsWith are reached by reflection on
 * the file class, and @After clears the asserter so it does not leak into other tests.
 */
package unnamed

import org.junit.After
import org.junit.Assert
import org.junit.Test
import java.lang.reflect.InvocationTargetException
import kotlin.reflect.KClass
import kotlin.test.Asserter

class AssertionsTest {
    /** Records each failure message and throws its own exception, so its use is visible. */
    private class RecordingAsserter : Asserter {
        val messages = mutableListOf<String?>()
        override fun fail(message: String?): Nothing {
            messages += message
            throw IllegalStateException(message)
        }
        /**
         * Drops the cause and records the message through the single-argument path.
         */
        override fun fail(message: String?, cause: Throwable?): Nothing = fail(message)
    }

    private val x = Any()
    private val y = Any()

    @After
    fun clear() = setAsserter(null)

    private fun passingChecks() {
        assertEquals(1, 1, "m")
        assertNotEquals(1, 2, "m")
        assertSame(x, x, "m")
        assertNotSame(x, y, "m")
        assertTrue(true, "m")
        assertFalse(false, "m")
        assertTrueLazy("m") { true }
        assertFalseLazy("m") { false }
        assertNull(null, "m")
        // assertNotNull returns its argument. assertNotNullWith runs the block on the non-null
        // value and returns its result, so "abc".length gives 3.
        Assert.assertEquals("v", assertNotNull("v", "m"))
        Assert.assertEquals(3, assertNotNullWith("abc", "m") { length })
        assertLazyEquals(2) { 1 + 1 }
        assertLazyEqualsWithMessage(2, "m") { 1 + 1 }
    }

    /**
     * Each of the 13 entries must fail exactly once with a message starting "m".
     */
    private val failingChecks = listOf<() -> Unit>(
        { assertEquals(1, 2, "m") }, { assertNotEquals(1, 1, "m") }, { assertSame(x, y, "m") },
        { assertNotSame(x, x, "m") }, { assertTrue(false, "m") }, { assertFalse(true, "m") },
        { assertTrueLazy("m") { false } }, { assertFalseLazy("m") { true } }, { assertNull(x, "m") },
        { assertNotNull(null as Any?, "m") }, { assertNotNullWith(null as String?, "m") { length } },
        { assertLazyEqualsWithMessage(2, "m") { 3 } }, { fail("m") },
    )

    @Test
    fun checksGoThroughTheAsserterSetAndKotlinTestsOwnAfterClearing() {
        val recording = RecordingAsserter()
        setAsserter(recording)
        Assert.assertSame(recording, getAsserterOrNull())
        Assert.assertSame(recording, getAsserter())
        passingChecks()
        // No passing check reaches fail, so nothing is recorded.
        Assert.assertEquals(emptyList<String?>(), recording.messages)
        for (check in failingChecks) {
            val e = Assert.assertThrows(IllegalStateException::class.java) { check() }
            Assert.assertTrue(e.message, e.message!!.startsWith("m"))
        }
        // This check has no message of its own, so it stays out of the prefix loop. It is still
        // counted, giving 13 + 1 = 14 recorded failures.
        Assert.assertThrows(IllegalStateException::class.java) { assertLazyEquals(2) { 3 } }
        Assert.assertEquals(failingChecks.size + 1, recording.messages.size)

        setAsserter(null)
        Assert.assertNull(getAsserterOrNull())
        // After clearing, getAsserter still returns an asserter, but not the recording one.
        Assert.assertNotSame(recording, getAsserter())
        passingChecks()
        for (check in failingChecks) {
            val e = Assert.assertThrows(AssertionError::class.java) { check() }
            Assert.assertTrue(e.message, e.message!!.startsWith("m"))
        }
    }

    // assertFails/assertFailsWith are hidden from Kotlin callers; Java and old binaries reach them by their JVM names.
    private fun callAsJava(name: String, vararg args: Any?): Any? {
        // Parameter types are taken from the kinds of the arguments: KClass, String, and Function0
        // for anything else, which covers the lambdas passed here.
        val types = args.map {
            when (it) {
                is KClass<*> -> KClass::class.java
                is String -> String::class.java
                else -> Function0::class.java
            }
        }
        return try {
            // Top-level functions of the package's Assertions.kt compile into static methods of
            // AssertionsKt, so they are invoked with a null receiver.
            Class.forName("unnamed.AssertionsKt").getMethod(name, *types.toTypedArray()).invoke(null, *args)
        } catch (e: InvocationTargetException) {
            // Unwraps reflection's wrapper so callers see the original throwable or
            // AssertionError.
            throw e.targetException
        }
    }

    @Test
    fun assertFailsAndAssertFailsWithCalledAsJava() {
        val boom = IllegalStateException("boom")
        val throwing: () -> Unit = { throw boom }
        val quiet: () -> Unit = {}
        Assert.assertSame(boom, callAsJava("assertFails", throwing))
        Assert.assertSame(boom, callAsJava("assertFails", "m", throwing))
        Assert.assertSame(boom, callAsJava("assertFailsWith", IllegalStateException::class, throwing))
        // Throwing a subclass of the expected class still passes, and the thrown exception itself
        // is returned.
        Assert.assertSame(boom, callAsJava("assertFailsWith", RuntimeException::class, "m", throwing))

        val none = Assert.assertThrows(AssertionError::class.java) { callAsJava("assertFails", "m", quiet) }
        Assert.assertTrue(none.message!!.startsWith("m"))
        Assert.assertThrows(AssertionError::class.java) { callAsJava("assertFailsWith", IllegalStateException::class, quiet) }
        val other = Assert.assertThrows(AssertionError::class.java) {
            callAsJava("assertFailsWith", IllegalArgumentException::class, "m", throwing)
        }
        Assert.assertTrue(other.message!!.startsWith("m"))
        // When the type does not match, the AssertionError keeps the thrown exception as its
        // cause.
        Assert.assertSame(boom, other.cause)
    }
}
