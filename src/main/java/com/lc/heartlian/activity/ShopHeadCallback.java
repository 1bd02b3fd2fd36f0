/*
 * Callback for the store-info request that fills the shop page's header. While the request runs it
 * shows loading; when it ends it hides loading and finishes the refresh layout. On failure it
 * hides the search, tabs and menu buttons.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.ImageView;

import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.StoreInfoItem;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.http.HttpLogger;

class ShopHeadCallback extends HttpCallback<StoreInfoItem> {

    final NewShopActivity owner;

    ShopHeadCallback(NewShopActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onEnd(String content, int tag) throws Exception {
        super.onEnd(content, tag);
        HttpLogger.getInstance().hideLoading();
        owner.smartRefreshLayout.finishRefresh();
        owner.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onFail(String content, int tag) throws Exception {
        // Without store data the header image block, search, menu, classify and tabs are hidden,
        // leaving a plain bar with a dark back arrow.
        owner.mShopTitleNewbg.setVisibility(View.GONE);
        owner.view.setVisibility(View.VISIBLE);
        owner.rl_search.setVisibility(View.GONE);
        owner.mShopDetailMore.setVisibility(View.GONE);
        owner.mShopDetailClassfy.setVisibility(View.GONE);
        owner.tab.setVisibility(View.GONE);
        ((ImageView) owner.mShopDetailFinish.getChildAt(0)).setImageResource(R.mipmap.title_back);
    }

    @Override
    public void onStart(int tag) throws Exception {
        HttpLogger.getInstance().showLoading(owner);
    }

    @Override
    public void onSuccess(String content, int tag, StoreInfoItem storeInfo) throws Exception {
        // 设置商铺图片
        ImageLoader.getInstance().load(owner, storeInfo.back_image, owner.mShopTitleImage, R.mipmap.glide720_236);
        ImageLoader.getInstance().load(owner, storeInfo.logo, owner.mShopTitleLogo);
        owner.goodsStyle = storeInfo.goods_style;
        owner.storePhone = storeInfo.store_phone;
        // 店铺已打烊
        if (storeInfo.status.equals("0")) {
            // Status "0" means the store is closed; confirming the dialog finishes the page.
            new ClosedShopDialog(this, owner, "该店铺已打样，请去别家店铺逛逛吧!").show();
        }

        // Style "1" builds the two lists that the all tab, go-to-top and list callbacks need, so
        // this must happen before that tab is used.
        if ("1".equals(owner.goodsStyle)) {
            owner.initOneRecView();
            owner.initTwoGoodView();

            owner.bottom.setVisibility(View.GONE);
            owner.normal.setVisibility(View.VISIBLE);
        }
        try {
            // Every status value and any exception lead to onClick(home), which selects navigator
            // index 0.
            owner.status = owner.getIntent().getIntExtra("status", 0);
            switch (owner.status) {
                case 0:
                default: {
                    owner.onClick(owner.home);
                }
                break;
                case 1: {
                    owner.onClick(owner.home);
                }
                break;

            }

        } catch (Exception e) { // 介绍 - 首页
            owner.onClick(owner.home);
        }

        owner.mShopTitleShopname.setText(storeInfo.store_name);
        // Type "0" to "3" picks one of four shop-type badges; any other value leaves the badge
        // unchanged.
        switch (storeInfo.type) {
            case "0":
                owner.mShopTitleShoptype.setBackgroundResource(R.mipmap.putongdian);
                break;

            case "1":
                owner.mShopTitleShoptype.setBackgroundResource(R.mipmap.qijiandian);
                break;

            case "2":
                owner.mShopTitleShoptype.setBackgroundResource(R.mipmap.zhuanmaidian);
                break;
            case "3":
                owner.mShopTitleShoptype.setBackgroundResource(R.mipmap.zhiyingdian);
                break;
            default:
                break;
        }
        owner.collectionnumber.setText(storeInfo.collect + "人");
        // 收藏状态：0 未收藏
        owner.mShopTitleCollection.setImageResource(storeInfo.state.equals("0") ? R.mipmap.dp_gz : R.mipmap.dp_ygz);
        // The listener keeps this same storeInfo object, which the collect and uncollect callbacks
        // update in place so the next tap reads the new state and count.
        owner.mShopTitleCollection.setOnClickListener(new CollectClickListener(this, storeInfo));
    }
}
