/*
 * Click handler for scdd that opens a DeleteOrderDialog. It captures the row position at bind
 * time, and the adapter's deletePost later uses that position as the index to remove.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;

import com.lc.heartlian.entity.ExchangeGoodItem;

class DeleteClickListener implements View.OnClickListener {
    final ExchangeRecordGoodAdapter adapter;
    final ExchangeGoodItem item;
    final int position;

    DeleteClickListener(ExchangeRecordGoodAdapter adapter, ExchangeGoodItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        new DeleteOrderDialog(this, adapter.activity, "确认删除订单？").show();
    }
}
