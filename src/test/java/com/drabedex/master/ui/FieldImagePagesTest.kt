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

    private fun rowView(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.scrollToPosition(position)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** A user's drag up at the bottom of the list, which asks for the next page. */
    private fun pullUp(layout: SmartRefreshLayout) {
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) =
            layout.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 380f)
        for (step in 1..30) {
            touch(MotionEvent.ACTION_MOVE, 380f - step * 20)
            ShadowLooper.idleMainLooper(16, MILLISECONDS)
        }
        touch(MotionEvent.ACTION_UP, 0f)
        ShadowLooper.idleMainLooper(1, SECONDS)
    }

    @Test
    fun imagePagesShowSixRowsLoadSixMoreOpenPopupAndGoBack() {
        for ((type, csv, urlPrefix) in pages) {
            val rows = app.assets.open(csv).bufferedReader().readLines().map { it.split(",") }
            val activity: Activity = Robolectric.buildActivity(type).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
            assertEquals(type.simpleName, 6, list.adapter!!.itemCount)
            assertEquals(rows[5][1], rowView(list, 5).itemView.findViewById<TextView>(R.id.title).text.toString())

            pullUp(activity.findViewById(R.id.refresh_layout))
            assertEquals(type.simpleName, 12, list.adapter!!.itemCount)

            rowView(list, 7).itemView.performClick()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(CurrencyPopUpActivity::class.java.name, started.component!!.className)
            assertEquals(rows[7][1], started.getStringExtra("title"))
            assertEquals(rows[7][2], started.getStringExtra("desc"))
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
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById<ImageView>(R.id.enlarged_image))

        activity.findViewById<TextView>(R.id.backButton).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test(expected = NullPointerException::class)
    fun popupWithoutExtrasFails() {
        Robolectric.buildActivity(CurrencyPopUpActivity::class.java).setup()
    }
}
