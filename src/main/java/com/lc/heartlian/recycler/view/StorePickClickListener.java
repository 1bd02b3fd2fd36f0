/*
 * Shows a StorePickDialog for the bound OrderSummaryItem when mConfirmDistributionChange in
 * OrderBottomView is tapped.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.view.View;

import com.lc.heartlian.recycler.item.OrderSummaryItem;

class StorePickClickListener implements View.OnClickListener {
  final Context context;
  final OrderBottomView orderBottomView;
  final OrderSummaryItem item;

  StorePickClickListener(OrderBottomView orderBottomView, Context context, OrderSummaryItem orderBottomItem) {
    this.orderBottomView = orderBottomView;
    this.context = context;
    this.item = orderBottomItem;
  }

  @Override
  public void onClick(View v) {
    // The dialog is built on the first tap with this listener's store_id and item, stored in the
    // holder's ztdDialog, and that same instance is shown on later taps.
    if (orderBottomView.ztdDialog == null) {
      orderBottomView.ztdDialog = new StorePickDialog(this, context, item.store_id, item);
    }
    orderBottomView.ztdDialog.show();
  }
}
