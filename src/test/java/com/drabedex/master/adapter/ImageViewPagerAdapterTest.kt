/*
 * Checks ImageViewPagerAdapter with four image URLs. There is one page per URL; the first three
 * pages carry fixed titles and the fourth has an empty one. Tapping a page's image starts
 * CurrencyPopUpActivity with that page's title, description and image as extras.
 */
package com.drabedex.master.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.drabedex.master.R
import com.drabedex.master.provider.AarProvider
import com.drabedex.master.ui.CurrencyPopUpActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageViewPagerAdapterTest {
    @Test
    fun pagesShowFixedTitlesAndTapOpensPopup() {
        // Set up first, as in the other activity tests, so the host's startup has run before the
        // adapter builds views.
        Robolectric.setupContentProvider(AarProvider::class.java, "com.drabedex.master.aarprovider")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        val images = (0..3).map { "https://cdn.example/p$it.webp" }
        val adapter = ImageViewPagerAdapter(images, activity)
        assertEquals(4, adapter.count)

        // The test relies on instantiateItem adding pages to the container in call order, so child
        // 1 below is page 1 and child 3 is page 4.
        val titles = (0..3).map { adapter.instantiateItem(container, it) as android.view.View }
            .map { it.findViewById<TextView>(R.id.title).text.toString() }
        // There are four URLs but only three fixed titles, so the fourth page's title comes out
        // empty.
        assertEquals(listOf("远离喧嚣：寻找田园生活的宁静之所", "自然之美：探索田园生活的魅力与乐趣", "田园梦想：实现简朴生活的愿景与理想", ""), titles)

        // Robolectric records the started intent instead of launching the activity, and
        // nextStartedActivity hands it back.
        container.getChildAt(1).findViewById<ImageView>(R.id.imageViewPaper).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CurrencyPopUpActivity::class.java.name, started.component!!.className)
        assertEquals(titles[1], started.getStringExtra("title"))
        assertEquals(adapter.desc[1], started.getStringExtra("desc"))
        assertEquals(images[1], started.getStringExtra("image"))

        // A page past the three texts opens its image alone.
        container.getChildAt(3).findViewById<ImageView>(R.id.imageViewPaper).performClick()
        // Each nextStartedActivity call removes the intent it returns, so this reads the fourth
        // page's intent, not page 1's again.
        val fourth = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(images[3], fourth.getStringExtra("image"))
        // An extra that was never put reads back as null.
        assertEquals(null, fourth.getStringExtra("title"))
    }
}
