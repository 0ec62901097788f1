/*
 * Detail screen showing a title, description and image passed in as intent extras, with a dialog
 * that shows the same image when it is tapped. onCreate reads the "desc", "title" and "image"
 * strings, the same keys FieldImage1PageActivity puts into its Bundle. Both ways back finish the
 * activity with a fade transition.
 */
package com.drabedex.master.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.drabedex.master.R
import com.drabedex.master.databinding.CurrencyPopUpBinding
import kotlin.LazyThreadSafetyMode
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class CurrencyPopUpActivity : AppCompatActivity() {


    private val binding: CurrencyPopUpBinding by lazy(LazyThreadSafetyMode.NONE) {
        CurrencyPopUpBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
    /**
     * Builds a new Dialog on each tap from currency_image_pop_up_layout and loads the URL into its
     * enlarged_image view, again with a 300 by 300 request.
     */
    private fun showImageDialog(imageUrl: String?) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.currency_image_pop_up_layout)

        val imageView: ImageView = dialog.findViewById(R.id.enlarged_image)
        Glide.with(imageView)
            .load(imageUrl)
            .override(300, 300)
            .transition(DrawableTransitionOptions())
            .into(imageView)
        dialog.show()
    }

    /**
     * Sends the view-based handler to onBackPressed, so both ways out use the same fade exit.
     */
    fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called; finish plus overridePendingTransition replaces the
        // default exit animation with the AppCompat fade pair.
        finish()
        overridePendingTransition(androidx.appcompat.R.anim.abc_fade_in, androidx.appcompat.R.anim.abc_fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        // The !! throws NullPointerException when the activity is launched with no extras at all;
        // a single missing key only gives null text.
        val desc = extras!!.getString("desc")
        val title = extras.getString("title")

        val descTextView: TextView = binding.desc
        val titleTextView: TextView = binding.title
        val imageView: ImageView = binding.image
        descTextView.text = desc
        titleTextView.text = title

        val imageUrl = extras.getString("image")
        // override(300, 300) asks Glide for a 300 by 300 pixel target, whatever the size of the
        // view.
        Glide.with(imageView)
            .load(imageUrl)
            .override(300, 300)
            .transition(DrawableTransitionOptions())
            .into(imageView)
        imageView.setOnClickListener {
            // 显示放大图片的弹窗
            showImageDialog(imageUrl)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
