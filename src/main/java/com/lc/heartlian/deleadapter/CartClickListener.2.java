package com.lc.heartlian.deleadapter;

import android.text.TextUtils;
import android.view.View;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.entity.GoodItem;

/**
 * Cart button handler for plain items; other item types clear the listener in onBindViewHolder.
 */
class CartClickListener implements View.OnClickListener {
    final GoodItem item;
    final RankingGoodView.ViewHolder holder;
    final int position;
    final RankingGoodView rankingGoodView;

    CartClickListener(RankingGoodView rankingGoodView, GoodItem item, RankingGoodView.ViewHolder holder, int position) {
        this.rankingGoodView = rankingGoodView;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The chained assignments give both shared posts identical fields before either one runs.
        rankingGoodView.addCarNoLoginPost.store_id = rankingGoodView.addCarPost.store_id = item.store_id;
        rankingGoodView.addCarNoLoginPost.goods_id = rankingGoodView.addCarPost.goods_id = item.id;
        rankingGoodView.addCarNoLoginPost.goods_name = rankingGoodView.addCarPost.goods_name = item.title;
        rankingGoodView.addCarNoLoginPost.file = rankingGoodView.addCarPost.file = item.cart_file;
        // Items without attributes are added straight away as one unit with empty attribute
        // fields. Discount and is_vip are set only on the logged-in post.
        if (item.attrList.isEmpty()) {
            rankingGoodView.addCarPost.number = "1";
            rankingGoodView.addCarNoLoginPost.number = "1";
            rankingGoodView.addCarPost.products_id = "";
            rankingGoodView.addCarNoLoginPost.products_id = "";
            rankingGoodView.addCarPost.attr = "";
            rankingGoodView.addCarNoLoginPost.attr = "";
            rankingGoodView.addCarPost.goods_attr = "";
            rankingGoodView.addCarNoLoginPost.goods_attr = "";
            rankingGoodView.addCarPost.discount = "" + item.discount;
            rankingGoodView.addCarPost.is_vip = item.is_vip;
            // An empty result sends the not-logged-in post; anything else sends addCarPost.
            if (TextUtils.isEmpty(BaseApplication.settings.initUmengSdk())) {
                rankingGoodView.addCarNoLoginPost.execute(holder.pic);
            } else {
                rankingGoodView.addCarPost.execute(holder.pic);
            }
        } else {
            // A new dialog is made on each click and stored on the adapter, replacing any earlier
            // one.
            rankingGoodView.attributeDialog = new GoodAttributeDialog(rankingGoodView.activity);
            rankingGoodView.attributeDialog.addData(item, item.attrList,item.cart_file);
            rankingGoodView.attributeDialog.showWithCartListener(new CartDialogCallback(this));
        }
    }
}
