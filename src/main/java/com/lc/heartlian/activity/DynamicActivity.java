/*
 * Shows the detail of a store article, identified by the "store_id" and "article_id" extras.
 * detailsRequest fetches it, rebuilds the list with a DynamicTitleView header and shows the goods
 * count on the goods button, and pull-to-refresh runs the fetch again. For logged-in users, the
 * message badge shows the sum of three unread counts. EventBus events update the token, hide the
 * badge or close the goods dialog. The subscription starts in initView and ends in onDestroy.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.DynamicDetailsPost;
import com.lc.heartlian.conn.MessageTypeNumberPost;
import com.lc.heartlian.deleadapter.DynamicTitleView;
import com.lc.heartlian.dialog.DynamicGoodsDialog;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.entity.ShopDynamicDetail;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.HttpCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicActivity extends BaseActivity {
    @BindView(R.id.dynamic_details_more)
    ImageView mCouponMore;   //消息
    @BindView(R.id.dynamic_details_rec)
    MyRecyclerview recyclerview;     //列表
    @BindView(R.id.dynamic_details_rl)
    RelativeLayout goods;      //商品
    @BindView(R.id.dynamic_message_number)
    TextView messageNumber;    //消息角标
    @BindView(R.id.dynamic_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public ShopDynamicDetail shopDetail;
    /**
     * Created on the first goods click and reused afterward. It is not rebuilt when a refresh
     * replaces shopDetail.
     */
    public DynamicGoodsDialog goodsDialog;
    public DynamicDetailsPost detailsRequest = new DynamicDetailsPost(new HttpCallback<ShopDynamicDetail>() {
        @Override
        public void onSuccess(String toast, int type, ShopDynamicDetail shopDynamicDetail) throws Exception {
            // The goods click handler reads shopDetail.result and does nothing until this has run
            // at least once.
            shopDetail = shopDynamicDetail;
            // The header gets the article web page URL built from article_id. resetAdapterToTop
            // replaces the list content on every successful load.
            resetAdapterToTop(new DynamicTitleView(DynamicActivity.this, shopDynamicDetail, "https://app.shop.example/v2.0/store/web_article_view?article_id=" + detailsRequest.article_id, detailsRequest.store_id));
            SpannableUtils.setCartCount(goods, shopDynamicDetail.goods_num);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped here so the pull spinner ends after every request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });
    private MessageTypeNumberPost messageNumberRequest=new MessageTypeNumberPost(new HttpCallback<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MessageTypeNumberPost.Info info) throws Exception {
            if(info.code==0){
                // The badge shows common + express + activity, so "2", "0" and "3" show 5.
                // parseInt throws NumberFormatException if any count is null or non-numeric.
                SpannableUtils.setBadgeCount(messageNumber,Integer.parseInt(info.common)+Integer.parseInt(info.express)+Integer.parseInt(info.activity));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_details);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.dtxq));
        // Must stay paired with the unregister in onDestroy so the bus drops its reference to this
        // activity.
        EventBus.getDefault().register(this);
        detailsRequest.store_id = getIntent().getStringExtra("store_id");
        detailsRequest.article_id = getIntent().getStringExtra("article_id");
        ColorViewUtils.setGradientThemeColor(messageNumber);

        setupRecyclerView(recyclerview);
        // Load-more is disabled, so onLoadMore only closes the indicators. Refresh reloads the
        // whole detail.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                detailsRequest.execute(context,false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
        ColorViewUtils.setGradientThemeColor(goods);
        // The message count is fetched only when getToken() returns a non-empty value.
        // Otherwise the badge stays hidden.
        if (!TextUtils.isEmpty(BaseApplication.settings.getToken()))
            messageNumberRequest.execute(this,false);
        else
            messageNumber.setVisibility(View.GONE);
        // Runs the initial load. Its callbacks set shopDetail and fill the list.
        detailsRequest.execute(context, true);
    }

    @OnClick({R.id.dynamic_details_more, R.id.dynamic_details_rl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dynamic_details_more:
                // Only a logged-in user may open the message list. checkLogin decides this.
                if(BaseActivity.checkLogin(this)) {
                    startActivity(new Intent(this, MessageActivity.class).putExtra("status", "0"));
                }
                break;
            case R.id.dynamic_details_rl:
                // Opens the dialog only when a loaded detail contains at least one goods item.
                if (shopDetail != null && shopDetail.result.goods != null && shopDetail.result.goods.size() > 0) {
                    if (goodsDialog == null)
                        goodsDialog = new DynamicGoodsDialog(this, shopDetail.result.goods);
                    goodsDialog.show();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ResponseEvent event) {
        // Code 2 carries a new token in message and reloads the badge count. Code 0 clears the
        // token and hides the badge. Other codes are ignored.
        if (event.code == 2) {
            messageNumberRequest.refreshToken(event.message);
            messageNumberRequest.execute(this,false);
        } else if (event.code == 0) {
            messageNumberRequest.refreshToken("");
            messageNumber.setVisibility(View.GONE);
        }
    }

    /**
     * Any GoodItem posted on the bus closes the goods dialog if it is showing.
     */
    @Subscribe
    public void ondis(GoodItem bean) {
        if (goodsDialog != null && goodsDialog.isShowing())
            goodsDialog.dismiss();
    }
}
