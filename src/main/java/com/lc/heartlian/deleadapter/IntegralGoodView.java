/*
 * Shows one item's detail block as a single row of a vlayout DelegateAdapter. The block holds a
 * pager over goodInfo.advertItem with a "current/total" counter, the name, the points value, an
 * exchange count, and a WebView that loads goodInfo.url. The item is fixed in the constructor, and
 * every onBindViewHolder call builds a new pager adapter, page listener and pair of WebView
 * clients. While a page loads, the WebView clients disable the view, hide a shared loading
 * indicator, and hide the WebView on load errors or on titles that look like errors. Links opened
 * inside the page are passed through ApiUrls.route before loading.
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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.adapter.MediaPagerAdapter;
import com.lc.heartlian.entity.IntegralGoodInfo;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.MyViewPage;
import com.fenrilio.helper.http.HttpLogger;
import com.fenrilio.helper.scale.ScaleHelper;
import com.lc.heartlian.a_network.other.ApiUrls;

public class IntegralGoodView extends DelegateAdapter.Adapter<IntegralGoodView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private IntegralGoodInfo goodInfo;

    public IntegralGoodView(Activity activity, IntegralGoodInfo goodInfo) {
        this.activity = activity;
        // Created once here and returned unchanged by every onCreateLayoutHelper call.
        this.layoutHelper = new LinearLayoutHelper();
        this.goodInfo = goodInfo;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        MediaPagerAdapter mediaPagerAdapter = new MediaPagerAdapter(goodInfo.advertItem, activity);
        // The counter starts at "0/0" for an empty list and at "1/N" otherwise, so three entries
        // give "1/3"; after that the page listener keeps it current.
        if (goodInfo.advertItem.list.size() == 0) {
            holder.title.setText(SpannableUtils.applySlashNumeratorSize("0/"+goodInfo.advertItem.list.size()));
        } else {
            holder.title.setText(SpannableUtils.applySlashNumeratorSize("1/"+goodInfo.advertItem.list.size()));
        }
        holder.myViewPage.setAdapter(mediaPagerAdapter);
        holder.myViewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions start at zero, so selecting position 2 of 5 shows "3/5".
                holder.title.setText(SpannableUtils.applySlashNumeratorSize((position+1)+"/"+goodInfo.advertItem.list.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        holder.mGoodDetailTitle.setText(goodInfo.integral_name);
        holder.mGoodDetailMoney.setText(goodInfo.integral);
        // An empty price shows only the points label. Otherwise the price is parsed as a float: a
        // value equal to zero, such as "0.00", also shows only the label, while "9.9" shows the
        // label followed by "+¥9.9". A price that is not a number makes Float.valueOf throw
        // NumberFormatException.
        if (StringUtils.isEmpty(goodInfo.price)){
            holder.jfdw.setText(activity.getResources().getString(R.string.integral));
        }else if (Float.valueOf(goodInfo.price) == 0){
            holder.jfdw.setText(activity.getResources().getString(R.string.integral));
        }else {
            holder.jfdw.setText(activity.getResources().getString(R.string.integral)+"+¥"+ goodInfo.price);
        }
        // The count is followed by a fixed Chinese suffix meaning "people have exchanged".
        holder.mGoodDetailNumber.setText(goodInfo.add_number+"人已兑换");
        ColorViewUtils.setTextThemeColor(holder.mGoodDetailMoney);
        ColorViewUtils.setTextThemeColor(holder.jfdw);
        ColorViewUtils.setBackgroundThemeColor(holder.view);
        holder.webView.setVerticalScrollBarEnabled(false);
        holder.webView.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = holder.webView.getSettings();
        // JavaScript is enabled and network images are not blocked. On Lollipop and later,
        // mixed-content compatibility mode lets an HTTPS page load some HTTP resources.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        holder.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Re-enables the view that onPageStarted disabled, so touches are ignored only
                // while a page is loading.
                HttpLogger.getInstance().hideLoading();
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
                // A load error hides the whole WebView rather than showing an error page. It stays
                // hidden until a later bind with a non-empty url makes it visible again.
                holder.webView.setVisibility(View.GONE);
                HttpLogger.getInstance().hideLoading();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public  boolean shouldOverrideUrlLoading(WebView mWebView, String url) {
                Log.e("shouldOverng: ",url );
                mWebView.loadUrl(ApiUrls.route(url));
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        holder.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {

                // The loading indicator is hidden as soon as any title arrives, which can be
                // before onPageFinished. A title that contains "error" in any letter case, such as
                // "404 Error", also hides the WebView.
                HttpLogger.getInstance().hideLoading();
                if (!TextUtils.isEmpty(title)) {
                    if (title.toLowerCase().contains("error")) {
                        holder.webView.setVisibility(View.GONE);
                    }
                }

            }
        });
        Log.e("load: ",goodInfo.url );
        // The view is set back to VISIBLE before loading because an earlier error may have set it
        // to GONE. When the url is empty, nothing is loaded and the visibility is left unchanged.
        if (!StringUtils.isEmpty(goodInfo.url)){
            holder.webView.setVisibility(View.VISIBLE);
            holder.webView.loadUrl(ApiUrls.route(goodInfo.url));
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup so that ScaleHelper can scale it; a root that is
        // not a ViewGroup throws ClassCastException.
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_good_adaver, parent, false)));
    }

    @Override
    public int getItemCount() {
        // The whole block is a single row, so onBindViewHolder ignores its position argument.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These fields stay null until ButterKnife.bind runs in the constructor below.
         */
        @BindView(R.id.web_view)
        WebView webView;
        @BindView(R.id.goodadver_tv_i)
        TextView title;
        @BindView(R.id.goodadver_vp_vp)
        MyViewPage myViewPage;
        @BindView(R.id.good_detail_title)
        TextView mGoodDetailTitle;
        @BindView(R.id.good_detail_money)
        TextView mGoodDetailMoney;
        @BindView(R.id.good_detail_number)
        TextView mGoodDetailNumber;
        @BindView(R.id.good_detail_jfdw)
        TextView jfdw;
        @BindView(R.id.good_detail_view)
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 7.
        return 7;
    }
}
