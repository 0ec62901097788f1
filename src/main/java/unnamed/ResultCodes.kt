/*
 * Three consecutive integer result codes, starting at 10000.
 */
package unnamed

object ResultCodes {
    const val CODE_FIRST = 10000
    const val CODE_SECOND = 10001
    const val CODE_THIRD = 10002
}
