/*
 * Checks PermissionRequestThrottle per scene. An unrecorded scene counts as expired, recording one
 * blocks only that scene, and a stored time expires once a full day has passed.
 */
package unnamed

import com.drabedex.master.provider.AarProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionRequestThrottleTest {
    @Before
    fun start() {
        // Registers AarProvider under its authority before each test.
        Robolectric.setupContentProvider(AarProvider::class.java, "com.drabedex.master.aarprovider")
    }

    @Test
    fun aSceneMayAskAgainOnlyAfterADay() {
        assertTrue(PermissionRequestThrottle.isRequestExpired("location"))
        PermissionRequestThrottle.recordRequestTime("location")
        assertFalse(PermissionRequestThrottle.isRequestExpired("location"))
        assertTrue(PermissionRequestThrottle.isRequestExpired("camera"))

        val day = 24 * 60 * 60 * 1000L
        val store = PreferenceStore.of(AppUtils.app)
        // Writing the scene's key straight into PreferenceStore sets its last-request time. A
        // minute short of a day ago is still blocked; a minute past is expired.
        store.putLong("camera", System.currentTimeMillis() - day + 60_000)
        assertFalse(PermissionRequestThrottle.isRequestExpired("camera"))
        store.putLong("camera", System.currentTimeMillis() - day - 60_000)
        assertTrue(PermissionRequestThrottle.isRequestExpired("camera"))
    }
}
