/*
 * DEFAULT is a lambda Worker that reports Thread.NORM_PRIORITY, exposed to Java as a static field.
 */
package unnamed

object Workers {
    /**
     * 默认工人，普通线程优先级
     */
    @JvmField
    val DEFAULT: Worker = Worker { Thread.NORM_PRIORITY }
}
