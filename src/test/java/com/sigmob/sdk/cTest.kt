/*
 * Checks that c.a writes its message to the Android log at INFO level under the given tag, read
 * back through ShadowLog.
 */
package com.sigmob.sdk

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class cTest {
    @Test
    fun aLogsAtInfoLevel() {
        c.a("AdTag", "loaded")
        // single() fails if the tag has no entry or more than one.
        val log = ShadowLog.getLogsForTag("AdTag").single()
        assertEquals(Log.INFO, log.type)
        assertEquals("loaded", log.msg)
    }
}
