/*
 * Shows the details of one article and the goods attached to it. The article id comes from the
 * intent, and a single request fills a new list adapter, sets the goods count badge on the goods
 * button and posts an IndexEvent. Tapping the goods button opens a dialog listing those goods, and
 * any GoodItem posted on EventBus closes that dialog. The right title item opens a share dialog
 * built from the loaded article. Both actions do nothing until a successful response has been
 * stored.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.HotDetailsPost;
import com.lc.heartlian.deleadapter.DynamicDeatilsAdapter;
import com.lc.heartlian.dialog.DynamicGoodsDialog;
import com.lc.heartlian.dialog.OtherShareDialog;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.entity.HotDetailsBean;
import com.lc.heartlian.eventbus.IndexEvent;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HotDetailsActivity extends BaseActivity {
    @BindView(R.id.hot_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.hot_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.hot_details_rl)
    RelativeLayout goods;
    /**
     * Null until a response with code 0 arrives. The click handlers check it before reading
     * result.
     */
    public HotDetailsBean hotDetails;
    public HotDetailsPost hotDetailsPost = new HotDetailsPost(new HttpCallback<HotDetailsBean>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, HotDetailsBean response) throws Exception {
            // A nonzero code leaves the previous details, adapter and badge untouched.
            if (response.code == 0) {
                hotDetails = response;
                // Each successful response builds a fresh adapter rather than updating the old
                // one.
                goodsAdapter = new DynamicDeatilsAdapter(HotDetailsActivity.this, response);
                resetAdapterToTop(goodsAdapter);
                // The badge shows the number of goods in this response, for example 3 goods gives
                // a count of 3.
                SpannableUtils.setCartCount(goods, response.result.goods.size());
                EventBus.getDefault().post(new IndexEvent(4));
            }
        }
    });

    public DynamicDeatilsAdapter goodsAdapter;
    public DynamicGoodsDialog goodsDialog;
    public OtherShareDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_details);
        initViews();
    }

    public void initViews() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.zxxq));
        // Registration is needed for ondis to receive GoodItem events. onDestroy undoes it.
        EventBus.getDefault().register(this);
        // The article id is read from the extra named order_id.
        hotDetailsPost.article_id = getIntent().getStringExtra("order_id");
        setupRecyclerView(recyclerview);
        // Pull-to-refresh and load-more are both turned off here, so the listener below runs only
        // if they are enabled again.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                hotDetailsPost.execute(context, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No paging exists for the details, so load-more only closes the indicators.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
        ColorViewUtils.setGradientThemeColor(goods);
        hotDetailsPost.execute(context, true);
    }

    @OnClick(R.id.hot_details_rl)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hot_details_rl:
                if (hotDetails != null) {
                    if (hotDetails.result.goods != null && hotDetails.result.goods.size() > 0) {
                        // The dialog is built once from the goods of the response stored at that
                        // time. A later response does not rebuild it.
                        if (goodsDialog == null) {
                            goodsDialog = new DynamicGoodsDialog(this, hotDetails.result.goods);
                        }
                        goodsDialog.show();
                    }
                }
                break;
        }
    }

    @Subscribe
    public void ondis(GoodItem event) {
        if (goodsDialog != null && goodsDialog.isShowing()) {
            goodsDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering keeps the bus from holding this activity after it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onRightItemClick(View v) {
        if (hotDetails == null) {
            return;
        }
        // Like the goods dialog, the share dialog is created once, from the article id, file and
        // title of the stored response.
        if (shareDialog == null) {
            shareDialog = new OtherShareDialog(HotDetailsActivity.this, "https://app.share-host.example/HotView/" + hotDetails.result.article_id, hotDetails.result.file, hotDetails.result.title);
        }
        shareDialog.show();
    }
}
