/*
 * Restyles the custom tab views built in AarMainActivity when the selection changes, and drives
 * the pager. Each handler walks the tab's LinearLayout children, setting the icon through
 * getTabIcon and the label colour to the selected or unselected colour. Only selection also moves
 * the pager.
 */
package com.drabedex.master.ui

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.drabedex.master.R
import com.drabedex.master.databinding.ActivityMainBinding
import unnamed.ResHelper
import unnamed.TabSelectionListener

/**
 * 主页Tab切换时更新图标与文字颜色，并切换到对应页面
 */
class TabSelectedListener(
    private val binding: ActivityMainBinding,
    private val activity: AarMainActivity
) :
    TabSelectionListener() {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val view = tab.customView
        // Tabs without a LinearLayout custom view are not restyled, though onTabSelected still
        // moves the pager.
        if (view is LinearLayout) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child is ImageView) {
                    child.setImageResource(activity.getTabIcon(tab.position, true))
                }
                if (child is TextView) {
                    child.setTextColor(ResHelper.getColor(R.color.select_color))
                }
            }
        }
        // Tab position doubles as the pager index, so tapping position 3 shows MineFragment, the
        // fourth page added.
        binding.viewPage.currentItem = tab.position
    }

    /**
     * Leaves the pager alone, because the onTabSelected call for the newly chosen tab moves it.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        val view = tab.customView
        if (view is LinearLayout) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child is ImageView) {
                    child.setImageResource(activity.getTabIcon(tab.position, false))
                }
                if (child is TextView) {
                    child.setTextColor(ResHelper.getColor(R.color.unselect_color))
                }
            }
        }
    }
}
