/*
 * Renders a single row for one article: its title, a collect toggle and a WebView that loads the
 * article page. A tap on the toggle first passes through LoginActivity.checkLoginOrRun. It then
 * sends either a collect request or a delete request, depending on whether attention_state is
 * empty. On a response code of 0, it flips that field in the shared HotDetailsBean, posts a
 * ResponseEvent on the default EventBus and relabels the toggle. The WebView callbacks hide the
 * shared loading indicator and hide the view when a load fails or the page title contains "error".
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.conn.CollectArticleDeletePost;
import com.lc.heartlian.conn.CollectArticlePost;
import com.lc.heartlian.entity.HotDetailsBean;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.http.HttpLogger;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;
import com.lc.heartlian.a_network.other.ApiUrls;

public class DynamicDeatilsAdapter extends DelegateAdapter.Adapter<DynamicDeatilsAdapter.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * Shared with the caller and written here: attention_state is the only field changed, and
     * whether it is empty decides both the label and which request a tap sends.
     */
    private HotDetailsBean hotDetails;

    public DynamicDeatilsAdapter(Activity activity, HotDetailsBean hotDetails) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.hotDetails = hotDetails;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ColorViewUtils.setTextThemeColor(holder.atten);
        ColorViewUtils.setTextViewStrokeColor(holder.atten, 1);
        // An empty attention_state means not collected; any non-empty value counts as collected.
        if (StringUtils.isEmpty(hotDetails.result.attention_state)) {
            holder.atten.setText("收藏");
        } else {
            holder.atten.setText("已收藏");
        }


        holder.title.setText(hotDetails.result.title);

        // A new listener is set on each bind. It reads the bean when tapped, not when bound, so
        // the request sent follows the latest state.
        holder.atten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.checkLoginOrRun(activity, new LoginActivity.LoginCallback() {
                    @Override
                    public void onTokenReady(final String token) {

                        // The state is tested again after login, so the outcome of an earlier
                        // response is taken into account.
                        if (StringUtils.isEmpty(hotDetails.result.attention_state)) {
                            CollectArticlePost collectArticlePost = new CollectArticlePost(new HttpCallback<Info>() {
                                @Override
                                public void onSuccess(String tag, int requestId, Info responseBean) throws Exception {
                                    ToastUtilsKt.showShortToast(activity, responseBean.message);
                                    if (responseBean.code == 0) {
                                        // Storing a non-empty value makes the next bind and the
                                        // next tap treat the article as collected.
                                        hotDetails.result.attention_state = "15";

                                        ResponseEvent collectEvent = new ResponseEvent();
                                        // The event carries the token in message and code 1. Both
                                        // branches post an event of the same shape, so a
                                        // subscriber cannot tell collect from delete by the event
                                        // alone.
                                        collectEvent.message = token;
                                        collectEvent.code = 1;
                                        EventBus.getDefault().post(collectEvent);
                                        // Only this TextView is relabelled; the adapter is not
                                        // notified, so the label stays in step with the bean
                                        // through this direct update.
                                        holder.atten.setText("已收藏");
                                    }
                                }
                            });
                            collectArticlePost.refreshToken(token);
                            collectArticlePost.article_id = hotDetails.result.article_id;
                            collectArticlePost.execute();

                        } else {
                            CollectArticleDeletePost deletePost = new CollectArticleDeletePost(new HttpCallback<Info>() {
                                @Override
                                public void onSuccess(String tag, int requestId, Info responseBean) throws Exception {
                                    ToastUtilsKt.showShortToast(activity, responseBean.message);
                                    if (responseBean.code == 0) {
                                        // An empty string returns the article to the not-collected
                                        // state for both the bind check and the next tap.
                                        hotDetails.result.attention_state = "";

                                        ResponseEvent collectEvent = new ResponseEvent();
                                        collectEvent.message = token;
                                        collectEvent.code = 1;
                                        EventBus.getDefault().post(collectEvent);
                                        holder.atten.setText("收藏");

                                    }
                                }
                            });
                            deletePost.article_id = hotDetails.result.article_id;
                            deletePost.execute();
                        }
                    }
                }, 200);
            }
        });


        // Scrollbars are turned off on both axes.
        holder.webView.setVerticalScrollBarEnabled(false);
        holder.webView.setHorizontalScrollBarEnabled(false);

        WebSettings webSettings = holder.webView.getSettings();
        // JavaScript and network images are allowed so the article page can run scripts and show
        // pictures. On Lollipop and above, compatibility mode lets a secure page load some
        // insecure resources.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAppCacheEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        holder.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                HttpLogger.getInstance().hideLoading();

                // onPageStarted disables the WebView and this re-enables it, so the view is
                // disabled while a page loads.
                holder.webView.setEnabled(true);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                holder.webView.setEnabled(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // After a load error the WebView is hidden until the next bind loads the page again.
                holder.webView.setVisibility(View.GONE);
                // The loader is also hidden on error, so the indicator closes whether the load
                // succeeds or fails.
                HttpLogger.getInstance().hideLoading();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation passed to this string overload is rerouted through
                // ApiUrls.route and loaded in this same WebView. Returning true marks the URL as
                // handled here.
                Log.e("shouldOverng: ", url);
                view.loadUrl(ApiUrls.route(url));
                return true;
            }
        });


        holder.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                HttpLogger.getInstance().hideLoading();
                // A title containing "error" in any letter case, for example "404 Error", hides
                // the view. The loader is hidden on every title received, before this check.
                if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                    holder.webView.setVisibility(View.GONE);
                }
            }
        });
        // The page address is built from article_id on every bind and passed through ApiUrls.route
        // before loading.
        String imgUrl = "https://app.example/v2.0/html/article_view?article_id=" + hotDetails.result.article_id;
        if (!StringUtils.isEmpty(imgUrl)) {
            // Visibility is restored before loading, which undoes a hide left by an earlier error
            // or error title.
            holder.webView.setVisibility(View.VISIBLE);
            holder.webView.loadUrl(ApiUrls.route(imgUrl));
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.dynamic_all, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the bean holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The same constant for every position.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.web_view)
        WebView webView;

        @BindView(R.id.hot_title_title)
        TextView title;

        @BindView(R.id.hot_title_atten)
        TextView atten;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
