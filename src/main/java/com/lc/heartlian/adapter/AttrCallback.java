/*
 * Handles the logged-in cart's attribute-lookup response. The tag object is the cart GoodsItem
 * being edited, so a new GoodAttributeDialog is filled with that item, its file and the returned
 * attrs, then shown with an AttrSelectListener carrying this callback and the item onward.
 */
package com.lc.heartlian.adapter;

import com.lc.heartlian.conn.CarGoodAttrPost;
import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.fenrilio.helper.http.HttpCallback;

class AttrCallback extends HttpCallback<CarGoodAttrPost.Info> {
    CarAdapter carAdapter;

    AttrCallback(CarAdapter carAdapter) {
        this.carAdapter = carAdapter;
    }

    @Override
    public void onSuccess(String tag, int count, Object item, CarGoodAttrPost.Info info) throws Exception {
        GoodsItem goodsItem = (GoodsItem) item;
        // Replaces whatever dialog the adapter held before, so attrDialog always points at the
        // latest one opened here.
        carAdapter.attrDialog = new GoodAttributeDialog(carAdapter.context);
        carAdapter.attrDialog.addData(goodsItem, goodsItem.file, info.attrs);
        carAdapter.attrDialog.showWithEditListener(new AttrSelectListener(this,goodsItem));
    }
}
