/*
 * Handles the no-login attribute-lookup response. It casts the tag to the cart GoodsItem, replaces
 * the adapter's attrDialog with a new GoodAttributeDialog filled with the item, its file and the
 * returned attrs, and shows it with a NoLoginAttrSelectListener carrying this callback and the
 * item.
 */
package com.lc.heartlian.adapter;

import com.lc.heartlian.conn.CarGoodAttrNoLoginPost;
import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.fenrilio.helper.http.HttpCallback;

class NoLoginAttrCallback extends HttpCallback<CarGoodAttrNoLoginPost.Info> {
    CarAdapter carAdapter;

    NoLoginAttrCallback(CarAdapter carAdapter) {
        this.carAdapter = carAdapter;
    }

    @Override
    public void onSuccess(String tag, int count, Object item, CarGoodAttrNoLoginPost.Info info) throws Exception {
        GoodsItem goodsItem = (GoodsItem) item;
        carAdapter.attrDialog = new GoodAttributeDialog(carAdapter.context);
        carAdapter.attrDialog.addData(goodsItem, goodsItem.file, info.attrs);
        carAdapter.attrDialog.showWithEditListener(new NoLoginAttrSelectListener(this,goodsItem));
    }
}
