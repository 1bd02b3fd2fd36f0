/*
 * Opens a quantity dialog when a cart row's number is tapped, and carries the row, context and
 * item so the dialog can send the change.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.view.View;

import com.lc.heartlian.adapter.GoodsItem;

class NumberClickListener implements View.OnClickListener {

    final CarGoodView carGoodView;
    final Context context;
    final GoodsItem item;

    NumberClickListener(CarGoodView carGoodView, Context context, GoodsItem item) {
        this.carGoodView = carGoodView;
        this.context = context;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The dialog starts from the trimmed count currently shown.
        new CarNumberInputDialog(
                this,
                context,
                carGoodView.number.getText().toString().trim()
        ).show();
    }
}
