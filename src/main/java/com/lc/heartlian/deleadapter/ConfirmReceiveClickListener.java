/*
 * Click handler for an exchange-order row that asks the user to confirm receipt. The adapter and
 * item it holds are later read by ConfirmReceiveDialog and its post callback.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;

import com.lc.heartlian.entity.ExchangeGoodItem;

class ConfirmReceiveClickListener implements View.OnClickListener {
    final ExchangeRecordGoodAdapter adapter;
    final ExchangeGoodItem item;

    ConfirmReceiveClickListener(ExchangeRecordGoodAdapter adapter, ExchangeGoodItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        new ConfirmReceiveDialog(this,adapter.activity,"确认收到货物？").show();
    }
}
