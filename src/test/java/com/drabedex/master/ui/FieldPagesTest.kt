/*
 * Exercises the main activity's three tab pages. The test selects tabs, idles the main looper so
 * the pager and its fragments settle, and takes a page's view from the fragment that
 * BasePagerAdapter returns for that tab. On page 1, the category buttons swap the list and its
 * underline, the rows open the popup with extras from the CSV, and the image shortcuts start the
 * four image pages. Page 2 shows today's date and runs a two-answer quiz that resets after a
 * second, and page 3 lists its CSV rows. Expected values are read from the same CSV assets the
 * pages use.
 */
package com.drabedex.master.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.TintableBackgroundView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.drabedex.master.R
import com.drabedex.master.adapter.BasePagerAdapter
import com.drabedex.master.provider.AarProvider
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class FieldPagesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Splits each asset line on bare commas, with no quote handling.
     */
    private fun csv(name: String) = app.assets.open(name).bufferedReader().readLines().map { it.split(",") }

    @Before
    fun startHost() {
        Robolectric.setupContentProvider(AarProvider::class.java, "com.drabedex.master.aarprovider")
    }

    /** Starts the app, selects each tab of [taps] in turn and returns the last one's page view. */
    private fun openPage(vararg taps: Int, activity: AarMainActivity = Robolectric.buildActivity(AarMainActivity::class.java).setup().get()): View {
        // By default a fresh activity is built. Passing an existing one lets a test switch tabs
        // inside the same screen.
        for (index in taps) {
            activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
            // Idling after each select lets the pager scroll and the fragment transactions it
            // triggers run before the next tab is chosen or the view is looked up.
            ShadowLooper.idleMainLooper()
        }
        val pager = activity.findViewById<ViewPager>(R.id.view_page)
        // requireView throws IllegalStateException if the fragment returned for the last tab has
        // no view yet.
        return (pager.adapter as BasePagerAdapter).getItem(taps.last()).requireView()
    }

    /**
     * Reads the next start from the application's shadow queue.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity

    @Test
    fun page1ButtonsSwitchListAndUnderlineAndItemTapOpensPopup() {
        val page = openPage(0)
        val rows = csv("page1.csv")
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        val lines = listOf(R.id.underLine1, R.id.underLine2, R.id.underLine3).map { page.findViewById<ImageView>(it) }
        // The first category shows ten rows.
        assertEquals(10, list.adapter!!.itemCount)
        val buttons = listOf(R.id.button1, R.id.button2, R.id.button3).map { page.findViewById<Button>(it) }
        // The layout's white background, not tinted over by the theme.
        assertEquals(List(3) { Color.WHITE }, buttons.map { (it.background as ColorDrawable).color })
        // A null support tint list means no theme tint is applied over the white background.
        assertEquals(List(3) { null }, buttons.map { (it as TintableBackgroundView).supportBackgroundTintList })
        page.findViewById<Button>(R.id.button2).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(page.findViewById<Button>(R.id.button2).isSelected)
        // Only the underline under the chosen button is visible.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), lines.map { it.visibility })
        assertEquals(10, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // With ten rows per category, the second category starts at CSV row 10, so its first row
        // shows rows[10].
        assertEquals(rows[10][1], first.findViewById<TextView>(R.id.title).text.toString())
        first.performClick()
        val intent = nextStarted()
        assertEquals(CurrencyPopUpActivity::class.java.name, intent.component!!.className)
        assertEquals(rows[10][1], intent.getStringExtra("title"))
        assertEquals(rows[10][2], intent.getStringExtra("desc"))
        // The image URL is the page-1 prefix, then column 0 of row 10, then ".webp".
        assertEquals("https://cdn.example/tianyuanmuge/page1/${rows[10][0]}.webp", intent.getStringExtra("image"))

        // Shown again after another tab took its place, the page lists and opens the first category.
        openPage(2, activity = page.context as AarMainActivity)
        // One second of looper time lets the switch to tab 2 finish before frames are drawn.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        // Drawn frames end the pager's scroll, which lets the page's view go.
        repeat(2) { page.rootView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) }
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        // Tab 0 is selected again after its earlier view was released, so a different view is
        // expected.
        val again = openPage(0, activity = page.context as AarMainActivity)
        assertNotSame(page, again)
        again.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The new view starts again at the first category, so its first row carries rows[0] and
        // not rows[10].
        assertEquals(rows[0][1], nextStarted().getStringExtra("title"))
    }

    @Test
    fun page1ImageShortcutsOpenTheirImagePages() {
        val page = openPage(0)
        val targets = mapOf(
            R.id.image1 to FieldImage1PageActivity::class.java, R.id.image2 to FieldImage2PageActivity::class.java,
            R.id.image3 to FieldImage3PageActivity::class.java, R.id.image4 to FieldImage4PageActivity::class.java
        )
        targets.forEach { (id, target) ->
            page.findViewById<View>(id).performClick()
            assertEquals(target.name, nextStarted().component!!.className)
        }
    }

    @Test
    fun page2ShowsTodayAndQuizJudgesAnswers() {
        val page = openPage(1)
        val now = Calendar.getInstance()
        val week = listOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
        // list, which starts at Sunday.
        assertEquals(week[now.get(Calendar.DAY_OF_WEEK) - 1], page.findViewById<TextView>(R.id.week).text)
        assertEquals(now.get(Calendar.DAY_OF_MONTH).toString(), page.findViewById<TextView>(R.id.day).text)
        // MONTH is zero-based, hence the +1. A March date gives the year followed by ".3", with no
        // zero padding.
        assertEquals("${now.get(Calendar.YEAR)}.${now.get(Calendar.MONTH) + 1}", page.findViewById<TextView>(R.id.year).text)

        val rows = csv("page2.csv")
        val answers = listOf(page.findViewById<Button>(R.id.answer_1), page.findViewById<Button>(R.id.answer_2))
        val result = page.findViewById<TextView>(R.id.result)
        for (correct in listOf(true, false)) {
            val question = page.findViewById<TextView>(R.id.title).text.toString()
            // Column 2 holds the question and column 1 its right answer. first() throws
            // NoSuchElementException if the shown question is not in the CSV.
            val right = rows.first { it[2] == question }[1]
            assertNotEquals(answers[0].text, answers[1].text)
            assertTrue(answers.any { it.text == right })
            // Taps the right answer when correct is true and the other button when it is false.
            answers.first { (it.text == right) == correct }.performClick()
            assertEquals(View.VISIBLE, result.visibility)
            assertEquals(if (correct) "回答正确" else "回答错误", result.text)
            assertEquals(View.INVISIBLE, answers[0].visibility)
            // After one second the page restores both answers and hides the result, so the next
            // round starts from the same state.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            assertEquals(View.VISIBLE, answers[0].visibility)
            assertEquals(View.INVISIBLE, result.visibility)
        }
    }

    @Test
    fun page3ListsCsvTitlesOnceWhenShownAgainAndTapOpensPopup() {
        // Visiting tab 2, then 0, then 2 shows page 3 twice. A count equal to the CSV size shows
        // its rows were not added a second time.
        val page = openPage(2, 0, 2)
        val rows = csv("page3.csv")
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(rows.size, list.adapter!!.itemCount)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        // The row's desc view shows column 1, the same value the popup receives as its title.
        assertEquals(rows[1][1], second.findViewById<TextView>(R.id.desc).text.toString())
        second.performClick()
        val intent = nextStarted()
        assertEquals(CurrencyPopUpActivity::class.java.name, intent.component!!.className)
        assertEquals(rows[1][1], intent.getStringExtra("title"))
        assertEquals(rows[1][2], intent.getStringExtra("desc"))
        assertEquals("https://cdn.example/zhiwubaodian/page3/${rows[1][0]}.webp", intent.getStringExtra("image"))
    }
}
