/*
 * Shows a titled web page in a WebView. Callers use start, which puts a title and a URL into the
 * intent. onCreate reads both back, sets the title text, configures the view and loads the URL.
 * onDestroy tears the WebView down after the super call.
 */
package com.drabedex.master.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.drabedex.master.databinding.ActivityWebviewBinding
import kotlin.LazyThreadSafetyMode
import unnamed.clickNoRepeat

class WebViewActivity : AppCompatActivity() {

    companion object Launcher {
        private const val TITLE_KEY = "title"
        private const val LOAD_DATA_KEY = "load_data"

        /**
         * Both extras are read back in onCreate under these same keys. A missing extra becomes an
         * empty string there.
         */
        fun start(context: Context, title: String, path: String) {
            Intent(context, WebViewActivity::class.java).apply {
                putExtra(TITLE_KEY, title)
                putExtra(LOAD_DATA_KEY, path)
                context.startActivity(this)
            }
        }
    }

    /**
     * NONE mode skips locking, so the binding must only be touched from the main thread. Its first
     * read also calls setContentView, which attaches the layout as a side effect of that first
     * use.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWebviewBinding
            .inflate(layoutInflater)
            .apply {
                setContentView(this.root)
            }
    }

    /**
     * The current client is swapped for a plain WebViewClient and the child views are removed
     * before destroy is called.
     */
    private fun destroyWebView() {
        binding.webView.run {
            stopLoading()
            clearHistory()
            webChromeClient = null
            webViewClient = WebViewClient()
            removeAllViews()
            destroy()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(webView: WebView) {
        webView.settings.run {
            this.allowFileAccess = true
            this.setGeolocationEnabled(true)
            this.javaScriptEnabled = true
            this.javaScriptCanOpenWindowsAutomatically = true
            this.loadsImagesAutomatically = true
            this.domStorageEnabled = true
            // A secure page never loads insecure content.
            this.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

            webView.isVerticalScrollBarEnabled = false
            webView.isHorizontalScrollBarEnabled = false
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The light-status-bar flag draws dark status icons for a light background.
        window.decorView.apply {
            systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        binding.ivBack.clickNoRepeat {
            finish()
        }

        // A missing title extra shows an empty title instead of null.
        binding.tvTitle.text = intent.getStringExtra(TITLE_KEY) ?: ""

        binding.webView.apply {
            initWebView(this)
            val url = intent.getStringExtra(LOAD_DATA_KEY) ?: ""
            this.loadUrl(url)
            SensorsDataAutoTrackHelper.loadUrl2(this, url);
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        destroyWebView()
    }
}
