/*
 * No-login form of the post-edit duplicate check. The background step writes the new attribute,
 * file and image from an EditCarNoLoginPost into the edited item and scans the other goods of its
 * shop for an equal goods_attr. On a match the edited item is deleted through the adapter's
 * noLoginDeletePost. Otherwise the remaining form fields are copied into the item and the list is
 * refreshed.
 */
package com.lc.heartlian.adapter;

import android.util.Log;

import com.lc.heartlian.conn.BaseAsyPostForm;
import com.lc.heartlian.conn.EditCarNoLoginPost;
import com.lc.heartlian.eventbus.CountEvent;
import com.fenrilio.helper.util.BackgroundTask;

import java.util.List;

class NoLoginAttrCheckTask extends BackgroundTask<Boolean> {
    NoLoginAttrSelectListener selectListener;
    BaseAsyPostForm form;

    NoLoginAttrCheckTask(NoLoginAttrSelectListener selectListener, BaseAsyPostForm form) {
        this.selectListener = selectListener;
        this.form = form;
    }

    @Override
    protected Boolean doInBackground() {
        // Only an EditCarNoLoginPost form is inspected; any other form returns false.
        if (form instanceof EditCarNoLoginPost) {
            // Set before the scan so comparisons use the newly chosen attribute; for example,
            // editing an item to "1,3" while a sibling already has "1,3" returns true.
            selectListener.goodsItem.goods_attr = ((EditCarNoLoginPost) form).goods_attr;
            selectListener.goodsItem.file = ((EditCarNoLoginPost) form).file;
            selectListener.goodsItem.thumb_img = ((EditCarNoLoginPost) form).image;
            List<com.fenrilio.helper.adapter.GoodsItem> shopGoods = selectListener.goodsItem.shopItem.goods;
            for (int j = 0; j < shopGoods.size(); j++) {
                GoodsItem otherItem = (GoodsItem) shopGoods.get(j);
                // Skips the edited item itself, judged by equals.
                if (!selectListener.goodsItem.equals(otherItem)) {
                    Log.e("doHandler: ", "item.goods_attr:" + otherItem.goods_attr + "goodItem.goods_attr:" + selectListener.goodsItem.goods_attr);
                    if (otherItem.goods_attr.equals(selectListener.goodsItem.goods_attr)) {
                        Log.e("doHandler: ", "已经有这个属性的了");
                        /*
                         * 已经有这个属性的了，删除原来的item
                         * */
                        return true;
                    }
                }

            }
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean exist) {
        if (exist) {
            // The no-login delete is keyed by login_cart_id, so the item's cart_id is copied
            // there. The item goes along as the tag so the delete callback calls removeGood on it.
            selectListener.callback.carAdapter.noLoginDeletePost.login_cart_id = selectListener.goodsItem.cart_id;
            selectListener.callback.carAdapter.noLoginDeletePost.execute(selectListener.goodsItem);
        } else {
            selectListener.goodsItem.goods_id = ((EditCarNoLoginPost) form).goods_id;
            // The form's login_cart_id becomes the item's cart_id, matching how the delete path
            // above keys the no-login cart.
            selectListener.goodsItem.cart_id = ((EditCarNoLoginPost) form).login_cart_id;
            selectListener.goodsItem.title = ((EditCarNoLoginPost) form).goods_name;
            selectListener.goodsItem.file = ((EditCarNoLoginPost) form).file;
            selectListener.goodsItem.thumb_img = ((EditCarNoLoginPost) form).image;
            selectListener.goodsItem.price = Float.valueOf(((EditCarNoLoginPost) form).price);
            // Integer.parseInt throws NumberFormatException if the form's number is not numeric
            // text.
            selectListener.goodsItem.number = Integer.parseInt(((EditCarNoLoginPost) form).number);
            selectListener.goodsItem.attr = ((EditCarNoLoginPost) form).attr;
            selectListener.goodsItem.inventory = ((EditCarNoLoginPost) form).inventory;
            selectListener.callback.carAdapter.notifyDataSetChanged();
        }
        // Posted on both paths; on the delete path the delete callback posts another CountEvent.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CountEvent(1));
    }
}
