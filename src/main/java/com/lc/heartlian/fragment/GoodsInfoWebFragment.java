/*
 * Shows a web page inside a fragment. Once the activity is created, it configures the WebView,
 * installs DetailWebViewClient and loads the address that ApiUrls.route builds from the "str"
 * argument. Network images are blocked during setup, and the client unblocks them through the
 * shared settings field when the page finishes. The lifecycle callbacks pause and resume the
 * WebView's timers and rendering, and onDestroy destroys the view.
 */
package com.lc.heartlian.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.fenrilio.helper.fragment.FragmentItem;
import com.lc.heartlian.a_network.other.ApiUrls;

public class GoodsInfoWebFragment extends FragmentItem {

    private LayoutInflater inflater;

    @BindView(R.id.wv_detail)
    WebView wv_detail;

    /**
     * Filled in onActivityCreated and read later by DetailWebViewClient, so it stays null until
     * setup has run; onPageFinished checks for that.
     */
    private WebSettings settings;

    @Override protected int getLayoutId() {
        return R.layout.fragment_item_info_web;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        settings  = wv_detail.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Only onPageFinished clears this flag, so if a page never finishes loading, its network
        // images stay blocked.
        settings.setBlockNetworkImage(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        wv_detail.setWebViewClient(new DetailWebViewClient());
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        // The test is strictly greater than LOLLIPOP, so API 21 itself skips this and keeps the
        // WebView's default mixed-content mode; only API 22 and later get compatibility mode.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Without arguments nothing is loaded and the WebView stays blank; a missing "str" key
        // passes null to ApiUrls.route.
        Bundle args = getArguments();
        if (args != null) {
            wv_detail.loadUrl(ApiUrls.route(args.getString("str")));
            Log.e("onActivityCreated: ", args.getString("str"));
        }
    }

    @Override public void onDestroy() {
        if (wv_detail != null) {
            // pauseTimers in onPause acts on every WebView in the process, so the timers are
            // resumed before this view is destroyed.
            wv_detail.resumeTimers();
            wv_detail.destroy();
        }
        super.onDestroy();
    }

    @Override public void onPause() {
        super.onPause();
        if (wv_detail != null) {
            // Pauses the process-wide JavaScript timers and this view's own processing while the
            // fragment is not in the foreground; onResume undoes both.
            wv_detail.pauseTimers();
            wv_detail.onPause();
        }
    }

    @Override public void onResume() {
        super.onResume();
        if (wv_detail != null) {
            wv_detail.resumeTimers();
            wv_detail.onResume();
        }
    }

    private class DetailWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Network images are held back until the page itself has loaded
            if (settings != null) {
                settings.setBlockNetworkImage(false);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView not to load the requested address, so tapping any
            // link inside the page leaves the current page in place.
            return true;
        }

    }

}
