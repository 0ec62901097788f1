/*
 * Tests the settings screen under Robolectric by clicking its rows and reading the intent that
 * each click queues on the activity's shadow. Every test registers the content provider first and
 * then builds the activity through setup(). For the document rows, the captured intent is used to
 * build WebViewActivity, so both ends of the hand-off are checked: what the settings screen puts
 * into the intent and what the web screen shows from it. The push switch test needs its state to
 * survive a full destroy of one instance and a fresh build of another.
 */
package com.drabedex.master.ui

import android.net.Uri
import android.provider.Settings
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import com.drabedex.master.R
import com.drabedex.master.provider.AarProvider
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AarSettingActivityTest {

    @Before
    fun setUp() {
        // The provider is registered under this authority before every test, so any lookup of it
        // during activity setup finds a running provider.
        Robolectric.setupContentProvider(AarProvider::class.java, "com.drabedex.master.aarprovider")
    }

    /**
     * setup() drives create, start, resume and visible, so views are inflated and click listeners
     * are attached before a test clicks.
     */
    private fun open() = Robolectric.buildActivity(AarSettingActivity::class.java).setup()

    @Test
    fun documentRowsOpenWebPageThatLoadsTheDocument() {
        val settings = open().get()
        mapOf(
            R.id.setting_protocol to ("用户协议" to "智慧果农用户协议.html"),
            R.id.setting_policy to ("隐私政策" to "智慧果农隐私政策.html"),
            R.id.setting_info_list to ("个人信息收集清单" to "个人信息收集清单.html"),
            R.id.setting_sdk_list to ("第三方SDK清单" to "智慧果农第三方SDK清单.html"),
            R.id.setting_permissions to ("权限列表" to "产品权限列表.html")
        ).forEach { (row, doc) ->
            settings.findViewById<View>(row).performClick()
            // nextStartedActivity removes the oldest queued start. Reading it right after each
            // click pairs every row with its own intent.
            val intent = shadowOf(settings).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component?.className)
            // Opening the asset throws an IOException if the named document is missing, so a
            // renamed file fails here, before the WebView checks.
            settings.assets.open("doc/${doc.second}").close()

            val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            assertEquals(doc.first, web.findViewById<TextView>(R.id.tv_title).text.toString())
            // lastLoadedUrl records the URL last passed to loadUrl. It must point at the same
            // asset path that was opened above.
            assertEquals("file:///android_asset/doc/${doc.second}",
                shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
            assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.findViewById<WebView>(R.id.webView).settings.mixedContentMode)
            web.findViewById<View>(R.id.iv_back).performClick()
            assertTrue(web.isFinishing)
        }
    }

    @Test
    fun systemRowOpensAppDetailsSettings() {
        val settings = open().get()
        settings.findViewById<View>(R.id.setting_system).performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        // Uri.fromParts with a null fragment builds an opaque "package:" URI from the app's
        // package name.
        assertEquals(Uri.fromParts("package", "com.drabedex.master", null), intent.data)
    }

    @Test
    fun pushSwitchStartsOnAndChangeIsKeptForNextStart() {
        val first = open()
        val switch = first.get().findViewById<SwitchMaterial>(R.id.switch_view)
        assertTrue(switch.isChecked)
        switch.isChecked = false
        // The full teardown before the second open() means the unchecked state has to come back
        // from storage, not from the first instance's views.
        first.pause().stop().destroy()

        assertFalse(open().get().findViewById<SwitchMaterial>(R.id.switch_view).isChecked)
    }

    @Test
    fun exitAndBackFinish() {
        val settings = open().get()
        settings.findViewById<View>(R.id.tv_exit).performClick()
        assertTrue(settings.isFinishing)
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(AarMainActivity::class.java.name, intent.component?.className)
        // The default of false means a missing "finish" extra fails this check as surely as a
        // false one.
        assertTrue(intent.getBooleanExtra("finish", false))

        // A new instance is needed because the first one is already finishing.
        val other = open().get()
        other.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(other.isFinishing)
    }
}
