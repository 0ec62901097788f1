/*
 * Unit checks for two RecyclerView layout helpers, with Robolectric supplying a real application
 * context.
 */
package com.drabedex.master.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutHelpersTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun spacesItemDecorationGivesHalfOnEachSide() {
        val rect = Rect()
        SpacesItemDecoration(10f).getItemOffsets(rect, View(context), RecyclerView(context), RecyclerView.State())
        // A spacing of 10 is halved into 5 px on the left and on the right, with nothing above or
        // below.
        assertEquals(Rect(5, 0, 5, 0), rect)
    }

    @Test
    fun noHorizontalScrollLayoutManagerDoesNotScrollHorizontally() {
        assertFalse(NoHorizontalScrollLayoutManager(context).canScrollHorizontally())
    }
}
