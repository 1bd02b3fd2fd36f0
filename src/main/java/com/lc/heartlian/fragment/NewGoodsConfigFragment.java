/*
 * Shows a goods page in a WebView. Once the activity exists, it routes the "str" argument through
 * ApiUrls.route and loads the result, and it handles every link navigation itself so none of them
 * load. The WebView's timers and rendering are paused and resumed with the fragment, and the view
 * is destroyed in onDestroy. The generated binding fills wv_detail, so each step checks it for
 * null first.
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
import com.fenrilio.helper.fragment.FragmentItem;
import com.lc.heartlian.a_network.other.ApiUrls;

public class NewGoodsConfigFragment extends FragmentItem {
    /**
     * Taken from wv_detail in onActivityCreated before the client is attached, so the client can
     * use it once a page finishes.
     */
    private WebSettings settings;

    public ListView listView;

    @BindView(R.id.new_wv_detail)
    WebView wv_detail;//详情部分

    public BaseActivity activity;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (wv_detail != null) {
            settings = wv_detail.getSettings();
            wv_detail.setWebViewClient(new DetailWebClient());
            Bundle args = getArguments();
            if (args != null) {
                // Loads only when arguments exist. getString returns null when "str" is absent,
                // and that null goes to ApiUrls.route as is.
                wv_detail.loadUrl(ApiUrls.route(args.getString("str")));
                Log.e("onActivityCreated:2 ", args.getString("str"));

            }
        }


    }

    private class DetailWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true marks every navigation as handled by the app, so tapped links in the
            // loaded page go nowhere.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (wv_detail != null) {
                // settings was assigned before this client was set, so it is non-null whenever
                // wv_detail is.
                settings.setBlockNetworkImage(false);//解决图片不显示

            }
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException if the hosting activity is not a BaseActivity.
        activity=(BaseActivity)context;

    }

    @Override
    public void onDestroy() {
        if (wv_detail != null) {
            // pauseTimers acts on all WebViews in the process, not just this one. Timers are
            // resumed before destroy so other WebViews are not left paused.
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
            // Both calls are undone in onResume; pauseTimers stops JavaScript timers process-wide.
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
