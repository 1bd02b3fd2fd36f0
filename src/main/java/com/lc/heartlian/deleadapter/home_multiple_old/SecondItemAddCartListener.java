/*
 * Handles a tap on the second good's add-to-cart button, in the same way as
 * FirstItemAddCartListener but with pic2 and attrDialog2. It copies the good's fields into the
 * adapter's shared cart requests. It then sends one with quantity 1, or opens an attribute dialog
 * when the good has attributes.
 */
package com.lc.heartlian.deleadapter.home_multiple_old;

import android.text.TextUtils;
import android.view.View;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.utils.AndroidUtils;

    class SecondItemAddCartListener implements View.OnClickListener {
        final HomeGoodsAdapter owner;
        final HomeGoodsAdapter.ViewHolder holder;
        final int position;
        final GoodItem goodItem;

        SecondItemAddCartListener(HomeGoodsAdapter owner, GoodItem goodItem, HomeGoodsAdapter.ViewHolder holder, int position) {
            this.owner = owner;
            this.goodItem = goodItem;
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Nothing happens unless AndroidUtils.isFastClick() returns true.
            if (AndroidUtils.isFastClick()) {
                // Both request objects belong to the adapter and FirstItemAddCartListener also
                // writes them, so the most recent tap decides what gets sent.
                owner.addCarNoLoginPost.store_id = owner.addCarPost.store_id = goodItem.store_id;
                owner.addCarNoLoginPost.goods_id = owner.addCarPost.goods_id = goodItem.id;
                owner.addCarNoLoginPost.goods_name = owner.addCarPost.goods_name = goodItem.title;
                owner.addCarNoLoginPost.file = owner.addCarPost.file = goodItem.cart_file;
                if (goodItem.attrList.isEmpty()) {
                    owner.addCarNoLoginPost.number = owner.addCarPost.number = "1";
                    owner.addCarNoLoginPost.products_id = owner.addCarPost.products_id = "";
                    owner.addCarNoLoginPost.attr = owner.addCarPost.attr = "";
                    owner.addCarNoLoginPost.goods_attr = owner.addCarPost.goods_attr = "";
                    owner.addCarPost.discount = "" + goodItem.discount;
                    owner.addCarPost.is_vip = goodItem.is_vip;

                    // A null or empty token picks the no-login request; either way the second
                    // good's image view pic2 is passed to execute.
                    if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {//有值表示已经登录
                        owner.addCarNoLoginPost.execute(holder.pic2);
                    } else {
                        owner.addCarPost.execute(holder.pic2);
                    }
                } else {
                    // Each tap builds a fresh dialog stored in attrDialog2, replacing any earlier
                    // one. The quantity and attribute fields are not reset on this path.
                    owner.attrDialog2 = new GoodAttributeDialog(owner.activity);
                    owner.attrDialog2.addData(goodItem, goodItem.attrList, goodItem.cart_file);
                    owner.attrDialog2.showWithCartListener(new SecondItemAttrCallback(this));
                }
            }
        }
    }
