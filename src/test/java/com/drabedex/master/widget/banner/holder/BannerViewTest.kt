/*
 * Builds a BannerView in a bare activity from layout-style attributes and feeds it a holder of
 * strings. It then checks the auto-scroll timing, the dot row and the background blending. Child 0
 * of the banner is the ViewPager. With more than one item, child 1 is the DotView row, and new
 * data replaces that row.
 */
package com.drabedex.master.widget.banner.holder

import android.animation.ArgbEvaluator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.drabedex.master.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.BannerDataHolder
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class BannerViewTest {
    /**
     * Each string becomes a TextView page showing that string.
     */
    private fun holder(vararg items: String) = object : BannerDataHolder<String> {
        override fun getData() = items.toList()
        override fun createView(context: Context, position: Int, item: String): View = TextView(context).apply { text = item }
    }

    /** A BannerView built from attributes as a layout would give them, shown in an activity. */
    private fun banner(autoScroller: String, vararg items: String, align: String = "true"): BannerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Attribute values are strings, as they would be in XML: an auto-scroll interval in
        // seconds and whether the dots align to the right.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.autoScroller, autoScroller)
            .addAttribute(R.attr.IndicatorAlign, align).build()
        val banner = BannerView(activity, attrs)
        activity.setContentView(banner)
        banner.setUpData(holder(*items))
        return banner
    }

    /**
     * Relies on the pager being the banner's first child.
     */
    private val BannerView.pager get() = getChildAt(0) as ViewPager

    @Test
    fun autoScrollAdvancesEachIntervalCappedAtFourSecondsAndWraps() {
        val banner = banner("10", "春", "夏", "秋")
        assertEquals(0, banner.pager.currentItem)
        assertEquals(2, banner.childCount)
        assertTrue(banner.getChildAt(1) is DotView)

        // 10 s is capped at 4 s: one page per interval, back to 0 after the last.
        val pages = (1..3).map {
            // 4200 ms is just past the 4 s cap, so each step moves exactly one page. At the
            // configured 10 s, nothing would move.
            ShadowLooper.idleMainLooper(4200, MILLISECONDS)
            banner.pager.currentItem
        }
        // With three items, the pages run 1, 2 and then wrap back to 0.
        assertEquals(listOf(1, 2, 0), pages)
    }

    @Test
    fun oneItemHasNoDotsAndStays() {
        val banner = banner("2", "春")
        // A single item gets no dot row, and after 10 s the pager has not moved.
        assertEquals(1, banner.childCount)
        ShadowLooper.idleMainLooper(10, SECONDS)
        assertEquals(0, banner.pager.currentItem)
    }

    @Test
    fun backgroundBlendsWhileScrollingAndWrapsToFirstColor() {
        val banner = banner("0", "春", "夏", "秋")
        banner.setBackGroupColors(intArrayOf(Color.RED, Color.GREEN, Color.BLUE))
        // Position 2 is the last page, so at offset 0.5 the color blends from that page's blue
        // toward the first page's red, as the next page wraps.
        banner.onPageScrolled(2, 0.5f, 0)
        val expected = ArgbEvaluator().evaluate(0.5f, Color.BLUE, Color.RED) as Int
        assertEquals(expected, (banner.background as ColorDrawable).color)

        // Fewer colors than pages wrap onto the colors; none leave the background as it is.
        banner.setBackGroupColors(intArrayOf(Color.RED, Color.GREEN))
        // With two colors, page 2 takes color 2 mod 2 = 0 (red) and the next page takes 3 mod 2 =
        // 1 (green).
        banner.onPageScrolled(2, 0.5f, 0)
        val wrapped = ArgbEvaluator().evaluate(0.5f, Color.RED, Color.GREEN) as Int
        assertEquals(wrapped, (banner.background as ColorDrawable).color)
        banner.setBackGroupColors(intArrayOf())
        // An empty color array leaves the previous background in place.
        banner.onPageScrolled(1, 0.5f, 0)
        assertEquals(wrapped, (banner.background as ColorDrawable).color)
    }

    @Test
    fun dotRowHoldsOneCellPerDotAtTheRightOrCentred() {
        for (align in listOf("true", "false")) {
            val banner = banner("0", "春", "夏", "秋", align = align)
            // Idling lets the layout pass run, so widths and positions are set.
            ShadowLooper.idleMainLooper()
            val dots = banner.getChildAt(1)
            // Three dots give a 60 px row, which is 20 px per cell. Two dots later give 40.
            assertEquals(60, dots.width)
            assertEquals(banner.height, dots.bottom)
            // Right alignment puts the row's right edge at the banner's right edge. Centred, the
            // right edge is (width + 60) / 2, so a banner 320 px wide gives 190.
            assertEquals(if (align == "true") banner.width else (banner.width + 60) / 2, dots.right)

            // New data replaces the dot row.
            banner.setUpData(holder("冬", "春"))
            ShadowLooper.idleMainLooper()
            assertEquals(2, banner.childCount)
            assertEquals(40, banner.getChildAt(1).width)
        }
    }
}
