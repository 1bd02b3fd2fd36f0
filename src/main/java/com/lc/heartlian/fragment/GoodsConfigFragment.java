/*
 * Shows a web page on the goods screen. After the activity is created, it loads the route built by
 * ApiUrls from the "str" argument. The web view is paused and resumed along with the fragment.
 * Navigations started inside the page are cancelled by the web view client.
 */
package com.lc.heartlian.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.activity.BaseActivity;
import com.lc.heartlian.view.ItemWebView;
import com.fenrilio.helper.fragment.FragmentItem;
import com.lc.heartlian.a_network.other.ApiUrls;

public class GoodsConfigFragment extends FragmentItem {
    @BindView(R.id.wv_detail)
    public ItemWebView wv_detail;
    public ListView listView;
    public BaseActivity activity;
    private WebSettings webSettings;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_item_info_web;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        webSettings = wv_detail.getSettings();
        wv_detail.setWebViewClient(new DetailWebViewClient());
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments nothing is loaded.
            wv_detail.loadUrl(ApiUrls.route(arguments.getString("str")));
            Log.e("onActivityCreated: ", arguments.getString("str"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (wv_detail != null) {
            // pauseTimers pauses JavaScript timers for every WebView in the process, not only this
            // one.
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

    @Override
    public void onDestroy() {
        if (wv_detail != null) {
            // Timers are resumed before destroy because the pause from onPause applies
            // process-wide and would otherwise stay in force for other WebViews.
            wv_detail.resumeTimers();
            wv_detail.destroy();
        }
        super.onDestroy();
    }

    private class DetailWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true cancels every navigation the page starts, so the view stays on the
            // URL loaded in onActivityCreated.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Lets network images load once the page has finished.
            webSettings.setBlockNetworkImage(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a BaseActivity.
        activity = (BaseActivity) context;
    }
}
