/*
 * Checks that AarArticleDetailsActivity shows the title and description of the article it was
 * started with and that its back button finishes it. Without an article, the layout's own
 * placeholder texts stay.
 */
package com.drabedex.master.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.drabedex.master.R
import com.drabedex.master.model.ContentDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AarArticleDetailsActivityTest {

    private fun texts(activity: Activity) = listOf(R.id.tv_title, R.id.tv_desc)
        .map { activity.findViewById<TextView>(it).text.toString() }

    @Test
    fun showsTheGivenArticleAndBackFinishes() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // start only builds and fires the intent from the caller. The test takes that intent and
        // builds the details activity from it, so the article travels as it does in the app.
        AarArticleDetailsActivity.start(caller, ContentDataModel("菊花", "秋季开花"))
        val intent = shadowOf(caller).nextStartedActivity
        val details = Robolectric.buildActivity(AarArticleDetailsActivity::class.java, intent).setup().get()
        assertEquals(listOf("菊花", "秋季开花"), texts(details))

        // isFinishing turns true as soon as finish() is called, before any destroy.
        details.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(details.isFinishing)
    }

    @Test
    fun withoutArticleKeepsLayoutTexts() {
        // Without intent extras, the texts are whatever the layout declares.
        val details = Robolectric.buildActivity(AarArticleDetailsActivity::class.java).setup().get()
        assertEquals(listOf("文章详情", "暂无内容"), texts(details))
    }
}
