/*
 * A single-method interface, so a lambda returning an int priority can implement it.
 */
package unnamed

/**
 * 执行调度任务的工人
 */
fun interface Worker {
    fun priority(): Int
}
