/*
 * Drives the four image list pages and the popup they open. For each page the test reads the CSV
 * asset the page lists from. It then checks that the first load shows six rows, that pull-up drags
 * dispatched into the SmartRefreshLayout add six more and then the rest, and that a pull-down
 * refresh settles back to idle. It also checks that tapping a row starts CurrencyPopUpActivity
 * with title, description and image URL taken from that CSV row. The popup tests cover its extras,
 * the enlarged-image dialog and the exception thrown when it has no extras.
 */
package com.drabedex.master.ui

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.drabedex.master.R
import com.drabedex.master.provider.AarProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class FieldImagePagesTest {
    /**
     * A getter, so each use returns the application that Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startHost() {
        Robolectric.setupContentProvider(AarProvider::class.java, "com.drabedex.master.aarprovider")
    }

    /** Each page, its CSV and the image URL it builds from column 0. */
    private val pages = listOf(
        Triple(FieldImage1PageActivity::class.java, "image1.csv", "https://cdn.example/images/image1/"),
        Triple(FieldImage2PageActivity::class.java, "image2.csv", "https://assets.example/gallery/image2/"),
        Triple(FieldImage3PageActivity::class.java, "image3.csv", "https://assets.example/gallery/image3/"),
        Triple(FieldImage4PageActivity::class.java, "image4.csv", "https://images.example/gallery/image4/"),
    )

    /**
     * Scrolling alone does not bind rows off screen. The unspecified measure and the 1080x1920
     * layout pass force the RecyclerView to bind the target row, so
     * findViewHolderForAdapterPosition returns a holder.
     */
    private fun rowView(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.scrollToPosition(position)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** A user's drag at the list: up (step < 0) asks for the next page, down refreshes. */
    private fun pull(layout: SmartRefreshLayout, step: Int = -20) {
        // Every event shares this down time, so the layout sees one continuous gesture.
        val down = SystemClock.uptimeMillis()
        // With the default step of -20 the drag runs from y 380 to 380 - 30·20 = -220. With step
        // 20 it runs from 20 to 620.
        val start = if (step < 0) 380f else 20f
        fun touch(action: Int, y: Float) =
            layout.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, start)
        // Thirty moves with 16 ms of main-looper time between them let the layout's drag tracking
        // see motion spread over time instead of one jump.
        for (moves in 1..30) {
            touch(MotionEvent.ACTION_MOVE, start + moves * step)
            ShadowLooper.idleMainLooper(16, MILLISECONDS)
        }
        touch(MotionEvent.ACTION_UP, start + 30 * step)
        // 600 ms lets the release animation and any load callback finish before the caller
        // asserts.
        ShadowLooper.idleMainLooper(600, MILLISECONDS)
    }

    @Test
    fun imagePagesShowSixRowsLoadSixMoreOpenPopupAndGoBack() {
        for ((type, csv, urlPrefix) in pages) {
            // Lines are split on bare commas with no quoting. Column 0 is the image id, column 1
            // the title and column 2 the description, as the popup checks below use them.
            val rows = app.assets.open(csv).bufferedReader().readLines().map { it.split(",") }
            val activity: Activity = Robolectric.buildActivity(type).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
            // The simple class name is the failure message, so a failure shows which of the four
            // pages broke inside the loop.
            assertEquals(type.simpleName, 6, list.adapter!!.itemCount)
            assertEquals(rows[5][1], rowView(list, 5).itemView.findViewById<TextView>(R.id.title).text.toString())

            val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            pull(refresh)
            // One pull-up adds six rows to the six from the first load.
            assertEquals(type.simpleName, 12, list.adapter!!.itemCount)
            assertEquals(RefreshState.None, refresh.state)
            list.scrollToPosition(11) // a user scrolls to the list's end before pulling up again
            ShadowLooper.idleMainLooper()
            pull(refresh)
            // The second pull loads whatever remains, so the count equals the CSV row count. For
            // example, a 15-row file goes from 12 to 15.
            assertEquals(type.simpleName, rows.size, list.adapter!!.itemCount)
            assertEquals(RefreshState.None, refresh.state)
            list.scrollToPosition(0)
            // A positive step drags downward from the top of the list. The state stays Refreshing
            // until about 2 s of looper time has run.
            pull(refresh, 20)
            assertEquals(RefreshState.Refreshing, refresh.state)
            ShadowLooper.idleMainLooper(2, SECONDS)
            assertEquals(RefreshState.None, refresh.state)

            rowView(list, 7).itemView.performClick()
            // The start is read from the application's shadow queue.
            val started = shadowOf(app).nextStartedActivity
            assertEquals(CurrencyPopUpActivity::class.java.name, started.component!!.className)
            assertEquals(rows[7][1], started.getStringExtra("title"))
            assertEquals(rows[7][2], started.getStringExtra("desc"))
            // The URL is the page's prefix, then column 0, then ".webp". An id "x" on the first
            // page ends in "image1/x.webp".
            assertEquals(urlPrefix + rows[7][0] + ".webp", started.getStringExtra("image"))

            activity.findViewById<TextView>(R.id.backButton).performClick()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun popupShowsExtrasOpensEnlargedImageAndGoesBack() {
        val intent = android.content.Intent(app, CurrencyPopUpActivity::class.java)
            .putExtra("title", "金色稻田").putExtra("desc", "稻穗低垂").putExtra("image", "https://cdn.example/a.webp")
        val activity: AppCompatActivity = Robolectric.buildActivity(CurrencyPopUpActivity::class.java, intent).setup().get()
        assertEquals("金色稻田", activity.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("稻穗低垂", activity.findViewById<TextView>(R.id.desc).text.toString())

        activity.findViewById<ImageView>(R.id.image).performClick()
        // getLatestDialog returns the most recently shown dialog, which here must be the one
        // opened by the image tap.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById<ImageView>(R.id.enlarged_image))

        activity.findViewById<TextView>(R.id.backButton).performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * The popup reads its extras during setup. With none supplied, building it is expected to
     * throw NullPointerException.
     */
    @Test(expected = NullPointerException::class)
    fun popupWithoutExtrasFails() {
        Robolectric.buildActivity(CurrencyPopUpActivity::class.java).setup()
    }
}
