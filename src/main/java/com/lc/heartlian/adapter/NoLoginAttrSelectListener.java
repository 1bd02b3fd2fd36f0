/*
 * Links the no-login attribute dialog's edit success to NoLoginAttrCheckTask, holding the
 * callback, which reaches the adapter, and the GoodsItem the check updates.
 */
package com.lc.heartlian.adapter;

import android.util.Log;

import com.lc.heartlian.conn.BaseAsyPostForm;
import com.lc.heartlian.dialog.GoodAttributeDialog;

class NoLoginAttrSelectListener implements GoodAttributeDialog.EditSuccessListener{
    NoLoginAttrCallback callback;
    GoodsItem goodsItem;

    NoLoginAttrSelectListener(NoLoginAttrCallback callback, GoodsItem goodsItem) {
        this.callback = callback;
        this.goodsItem = goodsItem;
    }

    @Override
    public void onEditPosted(BaseAsyPostForm form) {
        // Logs the concrete form class at error level, which shows whether it is the
        // EditCarNoLoginPost the check task inspects.
        Log.e("doHandler: ",form.getClass().getName());
        new NoLoginAttrCheckTask(this,form);
    }
}
