/*
 * Lays items in a two-row horizontal grid that refuses horizontal scrolling.
 */
package com.drabedex.master.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class NoHorizontalScrollLayoutManager(context: Context) : GridLayoutManager(context, 2, HORIZONTAL, false) {

    override fun canScrollHorizontally(): Boolean = false
}
