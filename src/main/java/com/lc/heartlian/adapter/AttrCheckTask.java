/*
 * Runs after the attribute dialog posts an edit, and decides whether the edited cart item now
 * duplicates another item of the same shop. The background step writes the new attribute, file and
 * image into the item and scans the shop's goods. The post-execute step either deletes the edited
 * item through the adapter's shared deletePost, or copies the rest of the form into the item and
 * refreshes the list.
 */
package com.lc.heartlian.adapter;

import android.util.Log;

import com.lc.heartlian.conn.BaseAsyPostForm;
import com.lc.heartlian.conn.EditCarPost;
import com.lc.heartlian.eventbus.CountEvent;
import com.fenrilio.helper.util.BackgroundTask;

import java.util.List;

class AttrCheckTask extends BackgroundTask<Boolean> {
    AttrSelectListener selectListener;
    BaseAsyPostForm form;

    AttrCheckTask(AttrSelectListener selectListener,BaseAsyPostForm form) {
        this.selectListener = selectListener;
        this.form = form;
    }

    @Override
    protected Boolean doInBackground() {
        // Only an EditCarPost form is inspected; any other form returns false without touching the
        // item.
        if (form instanceof EditCarPost) {
            // goods_attr is written before the scan, so the comparison uses the new choice.
            // Example: a shop holds A with "1,3" and B with "2,3"; editing B to "1,3" finds A
            // equal and returns true.
            selectListener.goodsItem.goods_attr = ((EditCarPost) form).goods_attr;
            selectListener.goodsItem.file = ((EditCarPost) form).file;
            selectListener.goodsItem.thumb_img = ((EditCarPost) form).image;
            List<com.fenrilio.helper.adapter.GoodsItem> shopGoods = selectListener.goodsItem.shopItem.goods;
            for (int j = 0; j < shopGoods.size(); j++) {
                GoodsItem otherItem = (GoodsItem) shopGoods.get(j);
                // Skips the edited item itself, judged by equals, so it never matches against its
                // own attribute.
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
            // The edited item is the one removed, not the earlier match. Its cart_id goes into the
            // shared deletePost, and the item is passed as the tag so the delete callback takes
            // its GoodsItem branch and calls removeGood.
            selectListener.callback.carAdapter.deletePost.cart_id = selectListener.goodsItem.cart_id;
            selectListener.callback.carAdapter.deletePost.execute(selectListener.goodsItem);
        } else {
            selectListener.goodsItem.goods_id = ((EditCarPost) form).goods_id;
            selectListener.goodsItem.cart_id = ((EditCarPost) form).cart_id;
            selectListener.goodsItem.title = ((EditCarPost) form).goods_name;
            selectListener.goodsItem.file = ((EditCarPost) form).file;
            selectListener.goodsItem.thumb_img = ((EditCarPost) form).image;
            selectListener.goodsItem.price = Float.valueOf(((EditCarPost) form).price);
            // Integer.parseInt throws NumberFormatException if the form's number is not numeric
            // text.
            selectListener.goodsItem.number = Integer.parseInt(((EditCarPost) form).number);
            selectListener.goodsItem.attr = ((EditCarPost) form).attr;
            selectListener.goodsItem.inventory = ((EditCarPost) form).inventory;
            selectListener.callback.carAdapter.notifyDataSetChanged();
        }
        // Posted on both paths; on the delete path the delete callback posts its own CountEvent as
        // well.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CountEvent(1));
    }
}
