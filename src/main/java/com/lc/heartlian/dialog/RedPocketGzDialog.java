/*
 * Shows a titled dialog whose content string appears either as a web page or as plain scrolling
 * text. If the content contains a fixed article-view URL prefix, the WebView is shown, configured
 * and loaded with the address passed through ApiUrls.route. Otherwise the scroll view is shown
 * with the content as its text. The close icon dismisses the dialog.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.a_network.other.ApiUrls;

public class RedPocketGzDialog extends BaseDialog {
    @BindView(R.id.gz_cancel)
    ImageView mGzCancel;
    @BindView(R.id.gz_webview)
    WebView webView;
    @BindView(R.id.gz_title)
    TextView test;
    @BindView(R.id.gz_tv)
    TextView tv;
    @BindView(R.id.gz_scroll)
    ScrollView scrollView;

    public RedPocketGzDialog(@NonNull Context context, String title, String content) {
        super(context);
        setContentView(R.layout.dialog_gz);
        // Binding happens right after setContentView, so every field used below is already set.
        ButterKnife.bind(this);
        Window window = this.getWindow();
        window.getAttributes();
        // The window is neither resized nor panned when the soft keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        test.setText(title);
        ColorViewUtils.applyThemeColorFilter(mGzCancel);
        // content must be non-null, since contains is called on it; this one substring test alone
        // picks the web branch or the text branch.
        if (content.contains("https://app.shop.example/v2.0/html/article_view?article_id=")) {
            webView.setVisibility(View.VISIBLE);
            webView.setVerticalScrollBarEnabled(false);//设置webView滚动条
            webView.setHorizontalScrollBarEnabled(false);//设置webView滚动条
            //开始利用WebSettings来设置相关网页信息了
            final WebSettings settings = webView.getSettings();
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);//设置JS自动弹出窗口
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setDisplayZoomControls(true);//显示缩放按钮
            settings.setJavaScriptEnabled(true);//设置js脚本
            settings.setDomStorageEnabled(true);//设置本地存储
            settings.setAllowFileAccess(true);// 允许访问文件
            settings.setBuiltInZoomControls(false);// 关闭内置缩放
            settings.setSupportZoom(false);//是否能进行工具缩放
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 支持自适应

            //监听webview加载状态
            webView.setWebViewClient(new WebViewClient() {
                //加载网页结束状态
                @Override
                public void onPageFinished(WebView view, String url) {

                    webView.getSettings().setBlockNetworkImage(false);
                }

                //加载网页开始状态
                @Override
                public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                    super.onPageStarted(view, url, bitmap);
                    // Each page start disables the WebView view itself; onPageFinished only lifts
                    // the network image block and does not touch the view's enabled state.
                    webView.setEnabled(false);
                }

                //加载错误的提示状态
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    //如果加载网页失败就给webView隐藏处理
                    webView.setVisibility(View.GONE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，如果应用程序接管
                    //则返回true,不接管则返回false
                    //一定要加载
                    Log.e("shouldOverng: ", url);
                    // Every navigation, redirects included, is taken over: the URL is mapped
                    // through ApiUrls.route and loaded in this same WebView, and returning true
                    // stops the WebView from loading the unmapped URL itself.
                    view.loadUrl(ApiUrls.route(url));
                    return true;
                }
            });
            // The first page also goes through ApiUrls.route, so the initial load and later
            // navigations use the same URL mapping.
            webView.loadUrl(ApiUrls.route(content));

        } else {
            // In the text branch the WebView is neither configured nor loaded, and only the scroll
            // view and its text view are made visible.
            scrollView.setVisibility(View.VISIBLE);
            tv.setText(content);
        }

        // Logs the content under the title as the log tag.
        Log.e(title, content);
    }


    @OnClick(R.id.gz_cancel)
    public void onClick() {
        this.dismiss();
    }
}
