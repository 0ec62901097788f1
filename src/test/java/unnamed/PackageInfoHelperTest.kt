/*
 * Under Robolectric, checks that PackageInfoHelper reads the test app's manifest version name and
 * code and its label, and that an unknown package gives an empty name.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PackageInfoHelperTest {
    @Test
    fun readsTheManifestsVersionAndTheAppsName() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("1.0.0", PackageInfoHelper.getVersionName(app))
        assertEquals(1, PackageInfoHelper.getVersionCode(app))
        assertEquals("田园牧歌", PackageInfoHelper.getAppName(app, app.packageName))
        assertEquals("", PackageInfoHelper.getAppName(app, "no.such.app"))
    }
}
