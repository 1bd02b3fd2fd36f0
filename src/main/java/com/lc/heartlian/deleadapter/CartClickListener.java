package com.lc.heartlian.deleadapter;

import android.text.TextUtils;
import android.view.View;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.utils.AndroidUtils;

/**
 * Cart button handler for normal rows. It holds the item, holder and position from the bind.
 */
class CartClickListener implements View.OnClickListener {
    final GoodItem item;
    final GoodView goodView;
    final GoodView.ViewHolder holder;
    final int position;

    CartClickListener(GoodView goodView, GoodItem item, GoodView.ViewHolder holder, int position) {
        this.goodView = goodView;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The click proceeds only when AndroidUtils.isFastClick() returns true. Otherwise it does
        // nothing.
        if (AndroidUtils.isFastClick()) {
            // Both requests get the same fields, since login state decides later which one runs.
            // They are shared fields on GoodView, so the last click's values win.
            this.goodView.addCarNoLoginPost.store_id = this.goodView.addCarPost.store_id = this.item.store_id;
            this.goodView.addCarNoLoginPost.goods_id = this.goodView.addCarPost.goods_id = this.item.id;
            this.goodView.addCarNoLoginPost.goods_name = this.goodView.addCarPost.goods_name = this.item.title;
            this.goodView.addCarNoLoginPost.file = this.goodView.addCarPost.file = this.item.cart_file;
            // An item with no attributes adds one unit directly, with empty product and attribute
            // fields. discount and is_vip go only on the logged-in request.
            if (this.item.attrList.isEmpty()) {
                this.goodView.addCarNoLoginPost.number = this.goodView.addCarPost.number = "1";
                this.goodView.addCarNoLoginPost.products_id = this.goodView.addCarPost.products_id = "";
                this.goodView.addCarNoLoginPost.attr = this.goodView.addCarPost.attr = "";
                this.goodView.addCarNoLoginPost.goods_attr = this.goodView.addCarPost.goods_attr = "";
                this.goodView.addCarPost.discount = item.discount + "";
                this.goodView.addCarPost.is_vip = item.is_vip;

                // An empty uid means the user is not logged in.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUid())) {
                    this.goodView.addCarNoLoginPost.execute(holder.pic1);
                } else {
                    this.goodView.addCarPost.execute(holder.pic1);
                }
                return;
            }
            // Items with attributes open a new dialog, replacing goodView.attributeDialog, so the
            // user can choose before adding.
            goodView.attributeDialog = new GoodAttributeDialog(goodView.activity);
            goodView.attributeDialog.addData(this.item, this.item.attrList, this.item.cart_file);
            goodView.attributeDialog.showWithCartListener(new CartAttributeListener(this));

        }

    }
}
