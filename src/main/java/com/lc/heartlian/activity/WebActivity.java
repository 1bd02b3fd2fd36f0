/*
 * Shows a web page in a WebView, using the "file" extra routed through ApiUrls.route as the URL
 * and the "goods_name" extra as the title. When the "type" extra equals "1", the stored token is
 * sent as a "token" header, a right-hand help button appears, and links to the start page's host
 * also carry that header. pageError is set from load errors and page titles and read in
 * onPageFinished to decide whether the view is enabled or hidden. The lifecycle overrides pause,
 * resume and destroy the WebView together with its timers.
 */
package com.lc.heartlian.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;

import java.util.HashMap;
import java.util.Map;
import com.lc.heartlian.a_network.other.ApiUrls;

public class WebActivity extends BaseActivity {
    @BindView(R.id.helpcenter_list_webview)
    WebView webView;
    @BindView(R.id.title_name)
    TextView title;


    private boolean pageError = false;
    private Map<String, String> extraHeaders = new HashMap<>();

    /**
     * Passes no "type" extra, so pages opened this way never get the token header or the help
     * button.
     */
    public static void startWebPage(Context context, String name, String url) {
        context.startActivity(
                new Intent(context, WebActivity.class).
                        putExtra("goods_name", name).
                        putExtra("file", url)
        );
    }

    @Override
    public void onBack(View v) {
        finish();
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center_web1);


        this.setTitleText(getIntent().getStringExtra("goods_name"));
        Log.e("onCreate: ", getIntent().getStringExtra("file"));
        webView.setVerticalScrollBarEnabled(false);//垂直不显示
        webView.setHorizontalScrollBarEnabled(false);//水平不显示(去除滚动条)

        // Only an exact "1" turns on this mode; the header map stays empty otherwise.
        if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("1")) {
            extraHeaders.put("token",BaseApplication.settings.getToken());
            setRightName("帮助");
        }

        WebSettings settings = webView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染优先级
        // LOAD_NO_CACHE makes every load fetch from the network instead of reusing cached
        // responses.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存,只从网络获取数据.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setDisplayZoomControls(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);//设置可以访问文件
        settings.setBuiltInZoomControls(false);//不使用内置缩放控件
        settings.setSupportZoom(false);//不支持缩放
        settings.setAppCacheEnabled(false);
        // The mixed-content setting exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //便于访问自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webView.setWebViewClient(new WebViewClient() {

            //设置结束加载函数
            @Override
            public void onPageFinished(WebView view, String url) {
                // Re-enables the view when the load saw no error; after an error or an error-like
                // title it stays disabled and is hidden.
                if (webView != null) {
                    webView.getSettings().setBlockNetworkImage(false);
                    if (!pageError) {
                        webView.setEnabled(true);
                    } else {
                        webView.setEnabled(false);
                        webView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);


                // Touches are blocked from the start of each load until onPageFinished decides the
                // final state.
                webView.setEnabled(false);// 加载网页时禁用网页
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                pageError = true;
                webView.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("shouldOverng: ", url);
                url = ApiUrls.route(url);
                if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("1")
                        && isStartPageHost(url)) {
                    view.loadUrl(url, extraHeaders);
                } else view.loadUrl(url);

                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Example: a title "Page Error" sets pageError; any other title clears it,
                // including a flag set earlier by onReceivedError.
                if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                    pageError = true;
                } else {
                    pageError = false;
                }
            }
        });
        if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("1")) {
            webView.loadUrl(ApiUrls.route(getIntent().getStringExtra("file")),extraHeaders);
        }else webView.loadUrl(ApiUrls.route(getIntent().getStringExtra("file")));
    }

    /**
     * Returns false when either URL is null or the start URL has no host. A URL without a host
     * parses to a null host, which never matches.
     */
    private boolean isStartPageHost(String url) {
        String start = ApiUrls.route(getIntent().getStringExtra("file"));
        if (start == null || url == null) {
            return false;
        }
        String startHost = Uri.parse(start).getHost();
        String host = Uri.parse(url).getHost();
        return startHost != null && startHost.equalsIgnoreCase(host);
    }

    @Override
    public void onDestroy() {
        // pauseTimers affects every WebView in the process, so timers are resumed before destroy
        // to avoid leaving other WebViews paused.
        if (webView != null) {
            webView.resumeTimers();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.pauseTimers();
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.resumeTimers();
            webView.onResume();
        }
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // The rules page opens through startWebPage, so it loads without the token header or the
        // help button.
        startWebPage(this, "会员卡使用规则", "https://app.vendor.example/v2.0/html/article_view?article_id=23");
    }
}
