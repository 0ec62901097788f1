/*
 * Checks that workerPriority() follows Workers.DEFAULT until a worker is assigned, then reports
 * the assigned worker's priority.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class ScheduledTaskTest {
    @Test
    fun workerPriorityFollowsItsWorker() {
        val task = object : ScheduledTask() {
            override fun run() {}
        }
        assertEquals(Workers.DEFAULT.priority(), task.workerPriority())
        task.worker = Worker { Thread.MAX_PRIORITY }
        assertEquals(Thread.MAX_PRIORITY, task.workerPriority())
    }
}
