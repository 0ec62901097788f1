/*
 * Shows the fragment_mine layout and wires its menu_item1 row to open AarSettingActivity from the
 * clicked view's context; newInstance builds a plain instance with no arguments.
 */
package com.drabedex.master.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.drabedex.master.R

/**
 * 我的
 */
class MineFragment : Fragment(R.layout.fragment_mine) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置
        view.findViewById<View>(R.id.menu_item1).setOnClickListener {
            AarSettingActivity.start(it.context)
        }
    }

    companion object {
        fun newInstance(): MineFragment = MineFragment()
    }
}
