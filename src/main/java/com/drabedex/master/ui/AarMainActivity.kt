/*
 * Builds the home screen: a TabLayout whose tabs each hold an icon above a label, and a ViewPager
 * with four pages. onCreate creates the tabs from home_titles and then fills the pager.
 * TabSelectedListener keeps the two in step by restyling tabs with getTabIcon and moving the pager
 * to the tapped position. A new Intent carrying finish=true ends the activity and the process.
 */
package com.drabedex.master.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.drabedex.master.R
import com.drabedex.master.adapter.BasePagerAdapter
import com.drabedex.master.databinding.ActivityMainBinding
import com.drabedex.master.ktx.activityViewBinding
import unnamed.ResHelper
import unnamed.dpToPx

/**
 * 应用主页面
 */
class AarMainActivity : AppCompatActivity() {

    private val binding by activityViewBinding(ActivityMainBinding::inflate)

    /**
     * Indexes 0 and 1 each have their own icon pair, and every index from 2 up gets the mine pair,
     * so positions 2 and 3 look the same.
     */
    internal fun getTabIcon(index: Int, selected: Boolean) = when (index) {
        0 -> if (selected) R.drawable.page_1_icon_press else R.drawable.page_1_icon
        1 -> if (selected) R.drawable.page_2_icon_press else R.drawable.page_2_icon
        else -> if (selected) R.drawable.icon_mine_press else R.drawable.icon_mine_normal
    }

    /**
     * Adds three field pages named by the first three titles, then MineFragment. home_titles needs
     * at least three entries, or titles[2] throws.
     */
    private fun initPageView() {
        val pageAdapter = BasePagerAdapter(supportFragmentManager)
        val titles = ResHelper.getStringArray(R.array.home_titles)
        pageAdapter.addFragment(FieldPage1Fragment.newInstance(titles[0]))
        pageAdapter.addFragment(FieldPage2Fragment.newInstance(titles[1]))
        pageAdapter.addFragment(FieldPage3Fragment.newInstance(titles[2]))
        pageAdapter.addFragment(MineFragment.newInstance())
        binding.viewPage.adapter = pageAdapter
    }

    private fun initTabView() {
        // index counts the tabs as they are built, so each tab's icon matches getTabIcon for its
        // position and only tab 0 starts in the pressed look.
        var index = 0
        ResHelper.getStringArray(R.array.home_titles).forEach {
            // tabs
            val tab = binding.tabLayout.newTab()

            // container
            val container = LinearLayout(this)
            container.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            container.orientation = LinearLayout.VERTICAL
            container.gravity = Gravity.CENTER

            // TabIcon
            val tabIcon = ImageView(this)
            // The icon is a 20dp square, converted to whole pixels.
            tabIcon.layoutParams =
                ViewGroup.LayoutParams(tabIcon.dpToPx(20).toInt(), tabIcon.dpToPx(20).toInt())
            tabIcon.setImageResource(getTabIcon(index, index == 0))
            container.addView(tabIcon)

            // tabText
            val tabText = TextView(this)
            tabText.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            tabText.setPadding(0, tabText.dpToPx(3).toInt(), 0, 0)
            tabText.text = it
            tabText.textSize = 13f
            // The listener is added only after all tabs exist, so the first tab's selected colour
            // and icon are set here directly.
            tabText.setTextColor(ResHelper.getColor(if (index == 0) R.color.select_color else R.color.unselect_color))
            container.addView(tabText)

            tab.customView = container
            // Tabs are added in title order, so a tab's position equals its index here.
            binding.tabLayout.addTab(tab)
            index++
        }
        binding.tabLayout.addOnTabSelectedListener(
            TabSelectedListener(binding, this)
        )
    }

    // 状态栏黑色字体
    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        super.onCreate(savedInstanceState)
        initTabView()
        // One page per tab, in the same order, so tab position and pager index line up.
        initPageView()
    }

    /**
     * When an Intent reaches this existing instance with finish set to true, the activity finishes
     * and the process is killed, with exitProcess as a second exit call. Any other Intent is
     * ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            if (it.getBooleanExtra("finish", false)) {
                finish()
                android.os.Process.killProcess(android.os.Process.myPid())
                kotlin.system.exitProcess(0)
            }
        }
    }
}
