/*
 * Shows a web page in a WebView, driven by the url, title and zoom intent extras that the
 * companion's createIntent writes under the same keys. initData reads the extras and fills the
 * title bar. loadPage then applies the settings, installs linkClient and loads the url after
 * passing it through ApiUrls.route. The back key steps back through WebView history before falling
 * back to the default handling.
 */
package com.lc.heartlian.a_ui.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lc.heartlian.R
import com.lc.heartlian.a_base.BaseActivity
import com.lc.heartlian.a_network.other.ApiUrls
import com.lc.heartlian.databinding.ActivityMyWebViewBinding

class MyWebViewActivity : BaseActivity<ActivityMyWebViewBinding>() {

    private var title: String? = null
    private var url: String? = null
    /**
     * Read from the intent before loadPage runs, because applyWebSettings uses it to switch zoom
     * on or off.
     */
    private var zoom = false

    override fun getLayoutId(): Int = R.layout.activity_my_web_view

    override fun initData(savedInstanceState: Bundle?) {
        url = intent.getStringExtra("url")
        title = intent.getStringExtra("title")
        zoom = intent.getBooleanExtra("zoom", false)

        binding.titleLayout.tvBarTitle.text = title
        binding.titleLayout.ivBack.setOnClickListener { finish() }
        loadPage()
    }

    private fun loadPage() {
        // Without a url extra nothing is loaded and the WebView stays empty, though the title is
        // still set.
        val localUrl = url ?: return
        applyWebSettings(binding.webView.settings)

        // Set before loadUrl so links followed from the first page pass through linkClient.
        binding.webView.webViewClient = linkClient
        binding.webView.loadUrl(ApiUrls.route(localUrl))
    }

    private fun applyWebSettings(settings: WebSettings) {
        with(settings) {
            javaScriptEnabled = true
            pluginState = WebSettings.PluginState.ON

            setSupportZoom(zoom)
            builtInZoomControls = zoom
            cacheMode = WebSettings.LOAD_NO_CACHE
            useWideViewPort = true
            loadWithOverviewMode = true
            // Hides the on-screen zoom buttons even when zoom is true, which leaves pinch zoom
            // only.
            displayZoomControls = false

            domStorageEnabled = true
            databaseEnabled = true
            setSupportMultipleWindows(false)
            setGeolocationEnabled(true)

            loadsImagesAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            mediaPlaybackRequiresUserGesture = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
    }

    // 链接在当前 WebView 中加载，tel/sms/mailto 交由系统处理
    private val linkClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // tel, sms and mailto links go to whichever app handles ACTION_VIEW. If none exists,
            // the error is only printed and true is still returned, so the WebView never loads
            // them itself. Other links are loaded through ApiUrls.route only when the hit test
            // result is null, and every non-scheme case returns the base class result.
            val result = view?.hitTestResult
            if (!url.isNullOrBlank()) {
                when {
                    url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("mailto:") -> {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                        return true
                    }

                    result == null -> view?.loadUrl(ApiUrls.route(url))
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    companion object WebViewLauncher {
        /**
         * zoom defaults to false, so createIntent(context, url, title) opens a page with zoom
         * disabled.
         */
        fun createIntent(
            context: Context,
            url: String,
            title: String,
            zoom: Boolean = false
        ): Intent {
            return Intent(context, MyWebViewActivity::class.java)
                .putExtra("title", title)
                .putExtra("url", url)
                .putExtra("zoom", zoom)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            binding.webView.goBack()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
