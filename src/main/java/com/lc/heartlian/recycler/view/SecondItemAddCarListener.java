/*
 * Handles the add-to-cart tap for the second goods slot, mirroring FirstItemAddCarListener but
 * using pic2 and attributeDialog2. It acts only when AndroidUtils.isFastClick() returns true. It
 * fills store, id, title and cart_file on both shared request objects. Goods without attributes
 * are sent at once as one unit. Goods with attributes open a GoodAttributeDialog with a
 * SecondItemAttrCallback. Because the first slot uses the same request objects, every field sent
 * is rewritten here before execute.
 */
package com.lc.heartlian.recycler.view;

import android.text.TextUtils;
import android.view.View;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.utils.AndroidUtils;

/**
 * 第二个商品的加入购物车点击
 */
class SecondItemAddCarListener implements View.OnClickListener {
    CarGoodListView listView;
    GoodItem goodItem;
    int position;

    SecondItemAddCarListener(CarGoodListView listView, GoodItem goodItem, int position) {
        this.listView = listView;
        this.goodItem = goodItem;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (AndroidUtils.isFastClick()) {
            listView.addCarNoLoginPost.store_id = listView.addCarPost.store_id = goodItem.store_id;
            listView.addCarNoLoginPost.goods_id = listView.addCarPost.goods_id = goodItem.id;
            listView.addCarNoLoginPost.goods_name = listView.addCarPost.goods_name = goodItem.title;
            listView.addCarNoLoginPost.file = listView.addCarPost.file = goodItem.cart_file;
            // No attributes means no choice: quantity "1" is sent, and products_id, attr and
            // goods_attr are cleared so values from an earlier tap are not carried over.
            if (goodItem.attrList.isEmpty()) {
                listView.addCarPost.number = listView.addCarNoLoginPost.number = "1";
                listView.addCarPost.products_id = listView.addCarNoLoginPost.products_id = "";
                listView.addCarPost.attr = listView.addCarNoLoginPost.attr = "";
                listView.addCarPost.goods_attr = listView.addCarNoLoginPost.goods_attr = "";
                // discount and is_vip are set only on the logged-in request.
                listView.addCarPost.discount = "" + goodItem.discount;
                listView.addCarPost.is_vip = goodItem.is_vip;
                // An empty result from getToken() sends the no-login request, anything else
                // sends addCarPost. pic2 is passed so the callback can use it.
                if (TextUtils.isEmpty(BaseApplication.settings.getToken()))
                    listView.addCarNoLoginPost.execute(listView.pic2);
                else
                    listView.addCarPost.execute(listView.pic2);
                return;
            }
            // Each tap builds a new dialog, replacing any earlier one in attributeDialog2. The
            // callback keeps this listener so it can reach pic2 and position.
            listView.attributeDialog2 = new GoodAttributeDialog(listView.context);
            listView.attributeDialog2.addData(goodItem, goodItem.attrList, goodItem.cart_file);
            listView.attributeDialog2.showWithCartListener(new SecondItemAttrCallback(this));
        }
    }
}
