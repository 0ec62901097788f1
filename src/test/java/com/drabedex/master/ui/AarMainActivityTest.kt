/*
 * Checks AarMainActivity's tab bar and pager. Tabs are built from R.array.home_titles, and the
 * first is selected at start. Selecting each later tab swaps text colour and icon between it and
 * the previous tab and resumes the matching fragment page. The last test opens the settings screen
 * from the Mine page. Each test first sets up AarProvider, as a process start would.
 */
package com.drabedex.master.ui

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.drabedex.master.R
import com.drabedex.master.adapter.BasePagerAdapter
import com.drabedex.master.provider.AarProvider
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AarMainActivityTest {
    /**
     * These getters read the application and the colours at call time, after Robolectric has
     * created the application for the test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val selected get() = ContextCompat.getColor(app, R.color.select_color)
    private val unselected get() = ContextCompat.getColor(app, R.color.unselect_color)

    @Before
    fun startHost() {
        Robolectric.setupContentProvider(AarProvider::class.java, "com.drabedex.master.aarprovider")
    }

    /**
     * Each tab's custom view is a LinearLayout with the icon as child 0 and the title as child 1.
     */
    private fun tabText(tab: TabLayout.Tab) = (tab.customView as LinearLayout).getChildAt(1) as TextView
    /**
     * Robolectric's drawable shadow reports the resource a drawable was loaded from, so icons are
     * compared by resource id.
     */
    private fun tabIconRes(tab: TabLayout.Tab) =
        shadowOf(((tab.customView as LinearLayout).getChildAt(0) as ImageView).drawable).createdFromResId

    @Test
    fun startsToMainScreenWithOneTabPerTitleAndFirstSelected() {
        val activity = Robolectric.buildActivity(AarMainActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        val titles = app.resources.getStringArray(R.array.home_titles)
        assertEquals(listOf("田园牧歌", "丰收果农", "植物宝典", "我的"), titles.toList())
        assertEquals(titles.toList(), (0 until tabs.tabCount).map { tabText(tabs.getTabAt(it)!!).text.toString() })
        assertEquals(0, tabs.selectedTabPosition)
        assertEquals(selected, tabText(tabs.getTabAt(0)!!).currentTextColor)
        assertEquals(R.drawable.page_1_icon_press, tabIconRes(tabs.getTabAt(0)!!))
        (1 until tabs.tabCount).forEach { assertEquals(unselected, tabText(tabs.getTabAt(it)!!).currentTextColor) }
        assertEquals(R.drawable.page_2_icon, tabIconRes(tabs.getTabAt(1)!!))
        assertEquals(R.drawable.icon_mine_normal, tabIconRes(tabs.getTabAt(3)!!))
        assertEquals(0, activity.findViewById<ViewPager>(R.id.view_page).currentItem)
    }

    @Test
    fun selectingEachTabRestylesItAndThePreviousOneAndShowsItsPage() {
        val activity = Robolectric.buildActivity(AarMainActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        val pager = activity.findViewById<ViewPager>(R.id.view_page)
        val pages = listOf(FieldPage1Fragment::class, FieldPage2Fragment::class, FieldPage3Fragment::class, MineFragment::class)
        // Indexed by tab: the third and fourth tabs both show icon_mine_press when selected, and
        // pressed[0] is unused because the loop starts at 1.
        val pressed = listOf(R.drawable.page_1_icon_press, R.drawable.page_2_icon_press, R.drawable.icon_mine_press, R.drawable.icon_mine_press)
        // Indexed by the previous tab, n - 1 from 0 to 2, so three entries cover the loop.
        val normal = listOf(R.drawable.page_1_icon, R.drawable.page_2_icon, R.drawable.icon_mine_normal)
        assertEquals(4, pager.adapter!!.count)
        for (n in 1..3) {
            tabs.getTabAt(n)!!.select()
            // Selection listeners may post work, so the main looper is drained before the checks.
            ShadowLooper.idleMainLooper()
            assertEquals(selected, tabText(tabs.getTabAt(n)!!).currentTextColor)
            assertEquals(pressed[n], tabIconRes(tabs.getTabAt(n)!!))
            assertEquals(unselected, tabText(tabs.getTabAt(n - 1)!!).currentTextColor)
            assertEquals(normal[n - 1], tabIconRes(tabs.getTabAt(n - 1)!!))
            assertEquals(n, pager.currentItem)
            val page = (pager.adapter as BasePagerAdapter).getItem(n)
            assertEquals(pages[n], page::class)
            // The fragment for tab n has to reach RESUMED, not only be created.
            assertTrue(page.isResumed)
        }
    }

    @Test
    fun mineRowOpensSettings() {
        val activity = Robolectric.buildActivity(AarMainActivity::class.java).setup().get()
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(3)!!.select()
        ShadowLooper.idleMainLooper()
        // Finds the Mine page among the activity's fragments after the selection; first throws if
        // it was never added.
        val mine = activity.supportFragmentManager.fragments.first { it is MineFragment }
        mine.requireView().findViewById<android.view.View>(R.id.menu_item1).performClick()
        // Robolectric records started activities on the application's shadow, so the settings
        // intent is read there without launching it.
        assertEquals(AarSettingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
