/*
 * Loads a goods info page into a WebView. JavaScript, file access, wide viewport and overview mode
 * are on, and zoom is off. Settings are applied in onActivityCreated before loadUrl, so the first
 * load already uses them; the URL comes from the "str" argument routed through ApiUrls.route. The
 * client handles every link navigation itself and clears the network-image block when a page
 * finishes. The lifecycle methods pause, resume and destroy the view along with the fragment.
 */
package com.lc.heartlian.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.fenrilio.helper.fragment.FragmentItem;
import com.lc.heartlian.a_network.other.ApiUrls;

public class NewGoodsInfoWebFragment extends FragmentItem {

    private WebSettings settings;


    @BindView(R.id.new_wv_detail)
    public WebView wv_detail;//详情部分


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Unlike the other hooks, this dereferences wv_detail without a null check, so the binding
        // must have run before onActivityCreated.
        settings = wv_detail.getSettings();//获取 WebView 的一些设置

        wv_detail.setWebViewClient(new InfoWebClient());

        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // Display zoom controls only matter when built-in zoom is on. Built-in zoom is switched
        // off below, so no on-screen controls appear.
        settings.setDisplayZoomControls(true);

        settings.setJavaScriptEnabled(true); // 设置支持 JavaScript 脚本
        settings.setAllowFileAccess(true); // 允许访问文件

        settings.setBuiltInZoomControls(false); // 关闭内置缩放控件
        settings.setSupportZoom(false); // 是否支持缩放功能
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        Bundle args = getArguments();
        if (args != null) {
            // getString returns null when "str" is missing, and that null is handed to
            // ApiUrls.route unchanged.
            wv_detail.loadUrl(ApiUrls.route(args.getString("str")));
            Log.e("onActivityCreated: ", args.getString("str"));
        }
    }
    private class InfoWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (wv_detail != null) {
                // settings is assigned in onActivityCreated before this client is set, so it is
                // non-null here.
                settings.setBlockNetworkImage(false);//解决图片不显示
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true claims every navigation, so links inside the page never load.
            return true;
        }
    }

    @Override
    public void onDestroy() {
        if (wv_detail != null) {
            // pauseTimers is process-wide, so timers are resumed before destroy to avoid leaving
            // other WebViews paused.
            wv_detail.resumeTimers();
            wv_detail.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_item_info_web;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (wv_detail != null) {
            wv_detail.pauseTimers();
            wv_detail.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wv_detail != null) {
            wv_detail.resumeTimers();
            wv_detail.onResume();
        }
    }
}
