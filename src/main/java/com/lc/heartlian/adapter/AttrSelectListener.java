/*
 * Links the attribute dialog's edit success to the duplicate check. It holds the AttrCallback, and
 * through it the adapter, plus the GoodsItem that AttrCheckTask reads and updates.
 */
package com.lc.heartlian.adapter;

import com.lc.heartlian.conn.BaseAsyPostForm;
import com.lc.heartlian.dialog.GoodAttributeDialog;

class AttrSelectListener implements GoodAttributeDialog.EditSuccessListener{
    AttrCallback callback;
    GoodsItem goodsItem;

    AttrSelectListener(AttrCallback callback, GoodsItem goodsItem) {
        this.callback = callback;
        this.goodsItem = goodsItem;
    }

    @Override
    public void onEditPosted(BaseAsyPostForm form) {
        new AttrCheckTask(this,form);
    }
}
