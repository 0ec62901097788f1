/*
 * Base for Runnable tasks that carry a mutable delay in milliseconds and a Worker. The no-argument
 * constructor uses zero delay and Workers.DEFAULT.
 */
package unnamed

import kotlin.jvm.JvmField

/**
 * 调度任务抽象类
 */
abstract class ScheduledTask(delayMillis: Long, worker: Worker) : Runnable {
    constructor() : this(0L, Workers.DEFAULT)

    /**
     * 工人优先级
     */
    fun workerPriority(): Int {
        // Reads the current worker field, so reassigning it changes the result.
        return worker.priority()
    }

    /**
     * 延迟毫秒数
     */
    @JvmField
    var delayMillis: Long = delayMillis

    /**
     * 工人
     */
    @JvmField
    var worker: Worker = worker
}
