/*
 * Drives the app through Robolectric the way a device launch would. The AarProvider content
 * provider is created first, then the launcher activity declared in the manifest is built and
 * resumed. The tab titles and the page on show are then printed rather than asserted.
 */
package com.drabedex.master

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.drabedex.master.adapter.BasePagerAdapter
import com.drabedex.master.provider.AarProvider
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The README's start command (`mvn -q test -Dtest=AppStart`): does the host's part of a process
 * start, opens the launcher activity and prints the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric does not create content providers on its own, so the provider is set up
        // explicitly before the activity is built.
        Robolectric.setupContentProvider(AarProvider::class.java, "com.drabedex.master.aarprovider")
        // Resolves the launcher from the manifest instead of naming a class; the !! fails the run
        // if no launcher activity is declared.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // Drains posted main-thread work so the tabs and the pager reflect the state after
        // startup.
        ShadowLooper.idleMainLooper()

        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        val pager = activity.findViewById<ViewPager>(R.id.view_page)
        println("Started ${launcher.simpleName}")
        for (i in 0 until tabs.tabCount) {
            // Each tab's custom view is a LinearLayout whose second child holds the title text.
            val title = ((tabs.getTabAt(i)!!.customView as LinearLayout).getChildAt(1) as TextView).text
            println("Tab $i: $title" + if (i == tabs.selectedTabPosition) "  [selected]" else "")
        }
        // getItem on the pager's adapter gives the fragment behind the current position, so its
        // class name identifies the page.
        val page = (pager.adapter as BasePagerAdapter).getItem(pager.currentItem)
        println("Page on show: ${pager.currentItem} ${page.javaClass.simpleName}")
    }
}
