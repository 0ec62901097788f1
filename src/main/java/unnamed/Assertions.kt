/*
 * Exposes a package-level assertion API in which every function passes its arguments unchanged to
 * AssertionsImpl or FailureAssertionsImpl and returns that result, so none of these wrappers holds
 * logic or state of its own. Callers choose between value-based forms and lazy forms that take a
 * lambda for the actual value. The four hidden deprecated overloads stay in the binary for callers
 * compiled against an earlier signature and cannot be called from Kotlin source.
 */
package unnamed

import kotlin.DeprecationLevel
import kotlin.PublishedApi
import kotlin.jvm.JvmName
import kotlin.reflect.KClass
import kotlin.test.Asserter

@PublishedApi
internal fun createAssertionError(message: String?, cause: Any): Throwable =
    AssertionsImpl.createAssertionError(message, cause)

@PublishedApi
internal fun <T : Throwable> createTypedFailure(failureClass: KClass<T>, message: String?, cause: Any): T =
    FailureAssertionsImpl.createTypedFailure(failureClass, message, cause)

/**
 * DeprecationLevel.HIDDEN removes these overloads from source resolution but keeps them in the
 * compiled output, and JvmName fixes their JVM method names so existing callers still link.
 */
@Deprecated("Provided for binary compatibility", level = DeprecationLevel.HIDDEN)
@JvmName("assertFails")
fun assertFails(message: String?, block: () -> Unit): Throwable =
    FailureAssertionsImpl.assertFails(message, block)

@Deprecated("Provided for binary compatibility", level = DeprecationLevel.HIDDEN)
@JvmName("assertFails")
fun assertFails(block: () -> Unit): Throwable =
    FailureAssertionsImpl.assertFails(block)

@Deprecated("Provided for binary compatibility", level = DeprecationLevel.HIDDEN)
@JvmName("assertFailsWith")
fun <T : Throwable> assertFailsWith(exceptionClass: KClass<T>, message: String?, block: () -> Unit): T =
    FailureAssertionsImpl.assertFailsWith(exceptionClass, message, block)

@Deprecated("Provided for binary compatibility", level = DeprecationLevel.HIDDEN)
@JvmName("assertFailsWith")
fun <T : Throwable> assertFailsWith(exceptionClass: KClass<T>, block: () -> Unit): T =
    FailureAssertionsImpl.assertFailsWith(exceptionClass, block)

fun <T> assertLazyEqualsWithMessage(expected: T, message: String?, actual: () -> T) =
    AssertionsImpl.assertLazyEqualsWithMessage(expected, message, actual)

/**
 * Although this is inline, actual is noinline, so the lambda is still created as an object and
 * passed to AssertionsImpl; only this thin wrapper call is inlined.
 */
inline fun <T> assertLazyEquals(expected: T, noinline actual: () -> T) =
    AssertionsImpl.assertLazyEquals(expected, actual)

/**
 * The Nothing return type lets the compiler treat any code after a fail call as unreachable.
 */
fun fail(message: String? = null): Nothing = AssertionsImpl.fail(message)

fun getAsserterOrNull(): Asserter? = AssertionsImpl.getAsserterOrNull()

fun getAsserter(): Asserter = AssertionsImpl.getAsserter()

fun setAsserter(value: Asserter?) = AssertionsImpl.setAsserter(value)

fun <T> assertEquals(expected: T, actual: T, message: String? = null) =
    AssertionsImpl.assertEquals(expected, actual, message)

fun assertTrueLazy(message: String? = null, actual: () -> Boolean) = AssertionsImpl.assertTrueLazy(message, actual)

fun assertTrue(actual: Boolean, message: String? = null) = AssertionsImpl.assertTrue(actual, message)

fun <T> assertNotEquals(illegal: T, actual: T, message: String? = null) =
    AssertionsImpl.assertNotEquals(illegal, actual, message)

fun <T : Any> assertNotNull(actual: T?, message: String? = null) = AssertionsImpl.assertNotNull(actual, message)

/**
 * Like assertLazyEquals, the receiver lambda block is noinline and is passed to AssertionsImpl as
 * an object.
 */
inline fun <T, R> assertNotNullWith(receiver: T?, message: String? = null, noinline block: T.() -> R) =
    AssertionsImpl.assertNotNullWith(receiver, message, block)

fun <T> assertSame(expected: T, actual: T, message: String? = null) =
    AssertionsImpl.assertSame(expected, actual, message)

fun assertNull(actual: Any?, message: String? = null) = AssertionsImpl.assertNull(actual, message)

fun <T> assertNotSame(illegal: T, actual: T, message: String? = null) =
    AssertionsImpl.assertNotSame(illegal, actual, message)

fun assertFalseLazy(message: String? = null, actual: () -> Boolean) = AssertionsImpl.assertFalseLazy(message, actual)

fun assertFalse(actual: Boolean, message: String? = null) = AssertionsImpl.assertFalse(actual, message)
