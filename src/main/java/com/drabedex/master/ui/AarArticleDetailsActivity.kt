/*
 * Shows one article's title and description, read from a ContentDataModel passed in the launch
 * Intent. start puts the model under data_key and launches with a bottom slide animation. onCreate
 * sets a light status bar, then initViews fills the views and makes the back button call finish.
 */
package com.drabedex.master.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.R
import com.drabedex.master.databinding.ActivityAarArticleDetailsBinding
import com.drabedex.master.ktx.activityViewBinding
import com.drabedex.master.model.ContentDataModel
import unnamed.setOnDebounceClick

/**
 * 文章详情页
 */
class AarArticleDetailsActivity : AppCompatActivity() {

    /**
     * The binding is inflated and set as the content view on first access, which happens inside
     * initViews.
     */
    private val binding by activityViewBinding(ActivityAarArticleDetailsBinding::inflate)

    private fun initViews() {
        binding.ivBack.setOnDebounceClick {
            finish()
        }

        // A missing extra, or one of another type, yields null, and the layout keeps its default
        // text.
        val data = intent.getParcelableExtra<Parcelable>(data_key) as? ContentDataModel
        if (null != data) {
            binding.tvTitle.text = data.title
            binding.tvDesc.text = data.desc
        }
    }

    // 状态栏黑色字体
    override fun onCreate(savedInstanceState: Bundle?) {
        // Asks for dark status-bar icons and text, suited to a light background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        super.onCreate(savedInstanceState)
        initViews()
    }
    companion object {

        private const val data_key = "data"

        /**
         * 启动文章详情页
         *
         * @param context 上下文
         */
        fun start(context: Context, data: ContentDataModel) {
            // The model travels as a Parcelable extra under data_key, which is the same key
            // initViews reads back.
            val intent = Intent(context, AarArticleDetailsActivity::class.java)
            intent.putExtra(data_key, data)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.abc_slide_in_bottom, R.anim.abc_slide_out_bottom)
        }
    }
}
