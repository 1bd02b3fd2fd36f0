/*
 * Shows a web page inside a fragment. newInstance packs a url and a zoom flag into the arguments,
 * and onCreateView reads them back. If the url is present, onCreateView returns a ComposeView
 * whose AndroidView builds a WebView, applies the settings from configureClipboard and loads the
 * url after passing it through ApiUrls.route. The WebView is kept in a field so that onDestroyView
 * can destroy it.
 */
package com.lc.heartlian.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import com.lc.heartlian.a_network.other.ApiUrls
import com.lc.heartlian.ui.theme.AppTheme
import com.ixrivan.mylibrary.utils.showShortToast

/**
 * 在 Compose 中用 WebView 加载参数 "url" 指定的网页
 */
class WebFragment : Fragment() {
    private var url: String? = null
    /**
     * Both fields are filled from the arguments in onCreateView, and zoomEnabled must be set
     * before the WebView factory runs, because configureClipboard reads it for the zoom settings.
     */
    private var zoomEnabled: Boolean = false
    private var webView : WebView? = null
    companion object {
        /**
         * The "url" and "zoom" keys must match the ones onCreateView reads, and zoom is false
         * unless the caller asks for it.
         */
        fun newInstance(url: String, zoom: Boolean = false): WebFragment {
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putBoolean("zoom", zoom)
            return WebFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Written as a WebSettings extension, so the assignments inside apply to the WebView's
     * settings. Zoom support and built-in zoom follow zoomEnabled while the on-screen controls
     * stay hidden, so with zoom=true pinching works with no overlay buttons.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun WebSettings.configureClipboard() {
        javaScriptEnabled = true
        setSupportZoom(zoomEnabled)
        builtInZoomControls = zoomEnabled
        displayZoomControls = false
        domStorageEnabled = true
        databaseEnabled = true
        useWideViewPort = true
        setSupportMultipleWindows(false)
        setGeolocationEnabled(true)
        pluginState = WebSettings.PluginState.ON
        loadsImagesAutomatically = true
        // 混合内容，支持 ssl 和 非ssl URL
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        loadWithOverviewMode = true
        mediaPlaybackRequiresUserGesture = false
        layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args = arguments
        if (args != null) {
            zoomEnabled = args.getBoolean("zoom")
            url = args.getString("url")
        }
        // isNullOrBlank covers a missing argument as well as an empty or all-space url. In that
        // case a toast is shown and a plain empty View is returned, so no WebView is ever built.
        if (url.isNullOrBlank()) {
            context?.let { showShortToast(it, "url 为空") }
            return View(requireContext())
        }
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // 直接在内部设置填充屏幕
                    AndroidView(
                        factory = { context ->
                            // 初始化 WebView
                            WebView(context).apply {
                                // The instance is kept here so that onDestroyView can destroy it.
                                webView = this
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                settings.apply { configureClipboard() }
                                // The !! cannot fail here, because the blank check above has
                                // already returned for a null url.
                                loadUrl(ApiUrls.route(this@WebFragment.url!!))
                            }
                        },
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 36.dp)
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // The WebView is destroyed before super runs, and the field is cleared so the fragment
        // keeps no destroyed WebView; the next onCreateView stores a new one.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }
}
