/*
 * Handles the add-to-cart button of a goods row, for either a GoodView row or a RankingGoodView
 * row; the constructor used fixes which path onClick takes. It fills the owning adapter's shared
 * add-to-cart requests from the item. An item with no attributes is posted at once as quantity 1.
 * Any other item opens a GoodAttributeDialog, and the dialog's listener reports the change back.
 */
package com.lc.heartlian.deleadapter;

import android.text.TextUtils;
import android.view.View;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.utils.AndroidUtils;

class CartClickListener implements View.OnClickListener {
    final GoodItem item;
    final GoodView goodView;
    final GoodView.ViewHolder holder;
    final int position;
    final RankingGoodView rankingGoodView;
    final RankingGoodView.ViewHolder rankingHolder;

    /**
     * GoodView row constructor: the ranking fields stay null, which makes onClick take the
     * GoodView path.
     */
    CartClickListener(GoodView goodView, GoodItem item, GoodView.ViewHolder holder, int position) {
        this.goodView = goodView;
        this.item = item;
        this.holder = holder;
        this.position = position;
        this.rankingGoodView = null;
        this.rankingHolder = null;
    }

    /**
     * Ranking row constructor: goodView and holder stay null, so only onRankingClick may be
     * reached.
     */
    CartClickListener(RankingGoodView rankingGoodView, GoodItem item, RankingGoodView.ViewHolder holder, int position) {
        this.rankingGoodView = rankingGoodView;
        this.item = item;
        this.rankingHolder = holder;
        this.position = position;
        this.goodView = null;
        this.holder = null;
    }

    @Override
    public void onClick(View view) {
        // A non-null rankingGoodView marks a ranking row; it returns before the GoodView fields,
        // which are null here, are touched.
        if (rankingGoodView != null) {
            onRankingClick();
            return;
        }
        // The GoodView path goes on only when AndroidUtils.isFastClick() returns true; the ranking
        // path has no such check.
        if (AndroidUtils.isFastClick()) {
            // Chained assignment writes the same value into both requests, because login state,
            // checked later, decides which one is sent.
            this.goodView.addCarNoLoginPost.store_id = this.goodView.addCarPost.store_id = this.item.store_id;
            this.goodView.addCarNoLoginPost.goods_id = this.goodView.addCarPost.goods_id = this.item.id;
            this.goodView.addCarNoLoginPost.goods_name = this.goodView.addCarPost.goods_name = this.item.title;
            this.goodView.addCarNoLoginPost.file = this.goodView.addCarPost.file = this.item.cart_file;
            // No attributes means nothing to pick: one unit is sent, with empty product and
            // attribute fields.
            if (this.item.attrList.isEmpty()) {
                this.goodView.addCarNoLoginPost.number = this.goodView.addCarPost.number = "1";
                this.goodView.addCarNoLoginPost.products_id = this.goodView.addCarPost.products_id = "";
                this.goodView.addCarNoLoginPost.attr = this.goodView.addCarPost.attr = "";
                this.goodView.addCarNoLoginPost.goods_attr = this.goodView.addCarPost.goods_attr = "";
                // Discount and VIP flag are set only on the logged-in request.
                this.goodView.addCarPost.discount = item.discount + "";
                this.goodView.addCarPost.is_vip = item.is_vip;

                // An empty user id selects the no-login request; the row image is handed to
                // execute.
                if (TextUtils.isEmpty(BaseApplication.settings.getUserId())) {
                    this.goodView.addCarNoLoginPost.execute(holder.pic1);
                } else {
                    this.goodView.addCarPost.execute(holder.pic1);
                }
                return;
            }
            // Each click builds a new dialog and stores it on the adapter; CartAttributeListener
            // later posts this listener's pic1 and position.
            goodView.attributeDialog = new GoodAttributeDialog(goodView.activity);
            goodView.attributeDialog.addData(this.item, this.item.attrList, this.item.cart_file);
            goodView.attributeDialog.showWithCartListener(new CartAttributeListener(this));

        }

    }

    private void onRankingClick() {
        rankingGoodView.addCarNoLoginPost.store_id = rankingGoodView.addCarPost.store_id = item.store_id;
        rankingGoodView.addCarNoLoginPost.goods_id = rankingGoodView.addCarPost.goods_id = item.id;
        rankingGoodView.addCarNoLoginPost.goods_name = rankingGoodView.addCarPost.goods_name = item.title;
        rankingGoodView.addCarNoLoginPost.file = rankingGoodView.addCarPost.file = item.cart_file;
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
            // This path decides login by an empty token, not by user id.
            if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                rankingGoodView.addCarNoLoginPost.execute(rankingHolder.pic);
            } else {
                rankingGoodView.addCarPost.execute(rankingHolder.pic);
            }
        } else {
            rankingGoodView.attributeDialog = new GoodAttributeDialog(rankingGoodView.activity);
            rankingGoodView.attributeDialog.addData(item, item.attrList,item.cart_file);
            // The dialog reports back through a CartDialogCallback that wraps this listener.
            rankingGoodView.attributeDialog.showWithCartListener(new CartDialogCallback(this));
        }
    }
}
