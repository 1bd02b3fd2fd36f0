/*
 * Handles a tap on the second product's add-to-cart button, mirroring FirstAddCarListener but with
 * holder.pic2 and goodsView.attributeDialogSecond. Once AndroidUtils.isFastClick() returns true,
 * it fills both shared cart requests from the item. An item with an empty attrList is sent at once
 * with number "1" and blank spec fields, through the request the token check picks. An item with
 * attributes opens the second dialog, and SecondAttributeCallback reports its cart change.
 */
package com.lc.heartlian.deleadapter;

import android.text.TextUtils;
import android.view.View;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.utils.AndroidUtils;

/**
 * holder and position are kept so that SecondAttributeCallback can read them once the dialog has
 * changed the cart.
 */
class SecondAddCarListener implements View.OnClickListener{
    final GoodsView goodsView;
    final GoodItem goodItem;
    final GoodsView.ViewHolder holder;
    final int position;

    SecondAddCarListener(GoodsView goodsView, GoodItem item, GoodsView.ViewHolder holder, int position) {
        this.goodsView = goodsView;
        this.goodItem = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // When isFastClick() returns false, the tap does nothing.
        if (AndroidUtils.isFastClick()) {
            // The requests are shared with FirstAddCarListener, so every field the send reads is
            // written again here, right before execute.
            goodsView.addCarNoLoginPost.store_id = goodsView.addCarPost.store_id = goodItem.store_id;
            goodsView.addCarNoLoginPost.goods_id = goodsView.addCarPost.goods_id = goodItem.id;
            goodsView.addCarNoLoginPost.goods_name = goodsView.addCarPost.goods_name = goodItem.title;
            goodsView.addCarNoLoginPost.file = goodsView.addCarPost.file = goodItem.cart_file;
            if (goodItem.attrList.isEmpty()) {
                goodsView.addCarNoLoginPost.number = goodsView.addCarPost.number = "1";
                goodsView.addCarNoLoginPost.products_id = goodsView.addCarPost.products_id = "";
                goodsView.addCarNoLoginPost.attr = goodsView.addCarPost.attr = "";
                goodsView.addCarNoLoginPost.goods_attr = goodsView.addCarPost.goods_attr = "";
                // Only addCarPost gets discount and is_vip; the not-logged-in request is not given
                // them.
                goodsView.addCarPost.discount = goodItem.discount + "";
                goodsView.addCarPost.is_vip = goodItem.is_vip;
                // An empty getToken value selects the not-logged-in request. Either request
                // receives holder.pic2.
                if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                    goodsView.addCarNoLoginPost.execute(holder.pic2);
                } else {
                    goodsView.addCarPost.execute(holder.pic2);
                }
            } else {
                // The second dialog is built and given this item's data only while
                // attributeDialogSecond is null. Later taps show that same instance unchanged.
                if (goodsView.attributeDialogSecond == null) {
                    goodsView.attributeDialogSecond = new GoodAttributeDialog(goodsView.activity);
                    goodsView.attributeDialogSecond.addData(goodItem, goodItem.attrList, goodItem.cart_file);
                }
                goodsView.attributeDialogSecond.showWithCartListener(new SecondAttributeCallback(this));
            }
        }
    }
}
