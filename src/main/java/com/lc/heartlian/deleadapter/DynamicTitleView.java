/*
 * Renders one header row for a shop post: the shop logo and name, a collect toggle, the post title
 * and hit count, and a WebView that loads a page. The adapter keeps the ShopDynamicDetail given at
 * construction and reads it on every bind. The toggle's network callbacks write the new state back
 * into that same object and call notifyDataSetChanged, so the next bind redraws the toggle from
 * it. Each bind reapplies the WebView settings and clients, and the page URL goes through
 * ApiUrls.route before loading.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.BaseActivity;
import com.lc.heartlian.conn.CancelCollectShopPost;
import com.lc.heartlian.conn.CollectShopPost;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.entity.ShopDynamicDetail;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.ixrivan.mylibrary.utils.SharedPrefsUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.http.HttpLogger;
import com.fenrilio.helper.scale.ScaleHelper;
import com.lc.heartlian.a_network.other.ApiUrls;

public class DynamicTitleView extends DelegateAdapter.Adapter<DynamicTitleView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private ShopDynamicDetail shopDetail;
    /**
     * The page address as the caller passed it, with no routing yet; routing happens at each load.
     */
    private String webUrl;
    /**
     * Sent as store_id with both the collect and the cancel request.
     */
    private String storeId;

    public DynamicTitleView(final Activity activity, ShopDynamicDetail shopDetail, String site, String storeId) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.shopDetail = shopDetail;
        this.webUrl = site;
        this.storeId = storeId;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ImageLoader.getInstance().load(activity, shopDetail.result.shop.logo, holder.logo);
        holder.name.setText(shopDetail.result.shop.store_name);

        // An empty state shows the attenno button with the theme gradient and hides the atten
        // icon. Any non-empty value hides attenno and shows atten with the ygz image. Each bind
        // leaves exactly one of the two visible.
        if (StringUtils.isEmpty(shopDetail.result.shop.state)) {
            holder.attenno.setVisibility(View.VISIBLE);
            holder.atten.setVisibility(View.GONE);
            ColorViewUtils.setGradientThemeColor(holder.attenno);
        } else {
            holder.attenno.setVisibility(View.GONE);
            holder.atten.setVisibility(View.VISIBLE);
            holder.atten.setImageResource(R.mipmap.ygz);
        }

        holder.title.setText(shopDetail.result.title);
        holder.number.setText(shopDetail.result.hits);

        // The current state is read again at tap time, not at bind time, so the tap picks
        // CollectShopPost when state is empty and CancelCollectShopPost otherwise.
        holder.attenno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No request is sent unless checkLogin returns true.
                if (BaseActivity.checkLogin(activity)) {

                    // The token is captured final so the callback can post it later in the
                    // ResponseEvent.
                    final String token = SharedPrefsUtils.INSTANCE.getToken(activity);
                    if (StringUtils.isEmpty(shopDetail.result.shop.state)) {
                        CollectShopPost collectShopPost = new CollectShopPost(new HttpCallback<Info>() {
                            @Override
                            public void onSuccess(String toast, int type, Info info) throws Exception {
                                ToastUtilsKt.showShortToast(activity, info.message);
                                // The toast shows the server message whatever the outcome, but
                                // only code 0 changes the local state.
                                if (info.code == 0) {
                                    ResponseEvent event = new ResponseEvent();
                                    // Posts to the default EventBus with code 1 and the token as
                                    // message, for any subscriber to react to.
                                    event.code = 1;
                                    event.message = token;
                                    org.greenrobot.eventbus.EventBus.getDefault().post(event);
                                    // A non-empty state plus notifyDataSetChanged makes the next
                                    // bind take the atten branch. For example, state "" becomes
                                    // "5", the empty test fails, and atten shows.
                                    shopDetail.result.shop.state = "5";
                                    notifyDataSetChanged();
                                }
                            }
                        });
                        // The token and store_id must be set before execute so that the request
                        // carries them.
                        collectShopPost.refreshToken(token);
                        collectShopPost.store_id = storeId;
                        collectShopPost.execute();
                    } else {
                        CancelCollectShopPost cancelCollectShopPost = new CancelCollectShopPost(new HttpCallback<Info>() {
                            @Override
                            public void onSuccess(String toast, int type, Info info) throws Exception {
                                ToastUtilsKt.showShortToast(activity, info.message);
                                if (info.code == 0) {
                                    ResponseEvent event = new ResponseEvent();
                                    event.code = 1;
                                    event.message = token;
                                    org.greenrobot.eventbus.EventBus.getDefault().post(event);
                                    // Resetting state to "" flips the next bind back to the
                                    // attenno button.
                                    shopDetail.result.shop.state = "";
                                    notifyDataSetChanged();
                                }
                            }
                        });
                        cancelCollectShopPost.refreshToken(token);
                        cancelCollectShopPost.store_id = storeId;
                        cancelCollectShopPost.execute();
                    }
                }
            }
        });

        // The atten icon gets the same toggle as attenno, so whichever control is visible reverses
        // the current state.
        holder.atten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.checkLogin(activity)) {
                    final String token = SharedPrefsUtils.INSTANCE.getToken(activity);
                    if (StringUtils.isEmpty(shopDetail.result.shop.state)) {
                        CollectShopPost collectShopPost = new CollectShopPost(new HttpCallback<Info>() {
                            @Override
                            public void onSuccess(String toast, int type, Info info) throws Exception {
                                ToastUtilsKt.showShortToast(activity, info.message);
                                if (info.code == 0) {
                                    ResponseEvent event = new ResponseEvent();
                                    event.code = 1;
                                    event.message = token;
                                    org.greenrobot.eventbus.EventBus.getDefault().post(event);
                                    shopDetail.result.shop.state = "5";
                                    notifyDataSetChanged();
                                }
                            }
                        });
                        collectShopPost.refreshToken(token);
                        collectShopPost.store_id = storeId;
                        collectShopPost.execute();
                    } else {
                        CancelCollectShopPost cancelCollectShopPost = new CancelCollectShopPost(new HttpCallback<Info>() {
                            @Override
                            public void onSuccess(String toast, int type, Info info) throws Exception {
                                ToastUtilsKt.showShortToast(activity, info.message);
                                if (info.code == 0) {
                                    ResponseEvent event = new ResponseEvent();
                                    event.code = 1;
                                    event.message = token;
                                    org.greenrobot.eventbus.EventBus.getDefault().post(event);
                                    shopDetail.result.shop.state = "";
                                    notifyDataSetChanged();
                                }
                            }
                        });
                        cancelCollectShopPost.refreshToken(token);
                        cancelCollectShopPost.store_id = storeId;
                        cancelCollectShopPost.execute();
                    }
                }
            }
        });

        // This setup runs on every bind. A rebound row gets fresh settings and clients, and they
        // replace the earlier ones.
        holder.webView.setVerticalScrollBarEnabled(false);
        holder.webView.setHorizontalScrollBarEnabled(false);

        WebSettings settings = holder.webView.getSettings();
        settings.setJavaScriptEnabled(true);//设置是否允许执行js代码
        settings.setBlockNetworkImage(false);//网页图片是否从网络获取
        //允许加载混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // From page start to page finish the WebView is disabled. The loading indicator is hidden
        // on finish, on error, and when a title arrives.
        holder.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String url) {
                HttpLogger.getInstance().hideLoading();
                holder.webView.setEnabled(true);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Input is ignored while the page loads, and onPageFinished turns it back on.
                holder.webView.setEnabled(false);
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // A load error hides the whole WebView until the next bind loads the page again.
                holder.webView.setVisibility(View.GONE);
                HttpLogger.getInstance().hideLoading();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                return super.shouldInterceptRequest(view, request);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link clicked in the page is routed through ApiUrls.route and loaded in this
                // same WebView. Returning true marks the navigation as handled here.
                Log.e("shouldOverng: ", url);
                view.loadUrl(ApiUrls.route(url));
                return true;
            }

            // This defers to super. The platform's default forwards to the String overload above,
            // so both paths route links the same way.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        // A title containing "error" in any letter case hides the WebView; for example, "404
        // Error" lowercases to "404 error" and matches. A null or empty title changes nothing.
        holder.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                HttpLogger.getInstance().hideLoading();
                if (!TextUtils.isEmpty(title)) {
                    if (title.toLowerCase().contains("error")) {
                        holder.webView.setVisibility(View.GONE);
                    }
                }
            }
        });

        // With no URL, nothing loads and visibility stays as it was. Otherwise the view is made
        // visible again first, which undoes a hide from an earlier error or error title.
        if (!StringUtils.isEmpty(webUrl)) {
            Log.e("onBindViewHolder: ", webUrl);
            holder.webView.setVisibility(View.VISIBLE);
            holder.webView.loadUrl(ApiUrls.route(webUrl));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates dynamic_details_title without attaching it to parent. ScaleHelper then scales
        // the tree before the holder binds its fields.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.dynamic_details_title, parent, false)));
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, drawn from the single detail object.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {

        // Every position gets the same constant type, and RecyclerView pools holders by this
        // value.
        return 7;
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields from itemView, and each field
     * must match its id's view type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.dynamic_title_logo)
        ImageView logo;


        @BindView(R.id.dynamic_title_atten)
        ImageView atten;

        @BindView(R.id.dynamic_title_name)
        TextView name;

        @BindView(R.id.dynamic_title_title)
        TextView title;

        @BindView(R.id.dynamic_title_number)
        TextView number;

        @BindView(R.id.dynamic_title_attenno)
        LinearLayout attenno;

        @BindView(R.id.web_view)
        WebView webView;

        public ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
