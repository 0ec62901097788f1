/*
 * Gives every item half of space on its left and right, so neighbours sit space apart; 10.5 gives
 * 5 px per side after truncation.
 */
package com.drabedex.master.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacesItemDecoration(private val space: Float) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = (space / 2).toInt()
        outRect.right = (space / 2).toInt()
    }
}
