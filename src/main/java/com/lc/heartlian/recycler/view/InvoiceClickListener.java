/*
 * Opens a BillDialog for an order item's invoice when its row is tapped, and on dismissal has
 * InvoiceDismissListener refresh that row's label in OrderBottomView.
 */
package com.lc.heartlian.recycler.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lc.heartlian.dialog.BillDialog;
import com.lc.heartlian.recycler.item.OrderSummaryItem;

class InvoiceClickListener implements View.OnClickListener {
  final OrderBottomView orderBottomView;
  final OrderSummaryItem item;
  final Context context;

  InvoiceClickListener(OrderBottomView orderBottomView, OrderSummaryItem orderBottomItem, Context context) {
    this.orderBottomView = orderBottomView;
    this.item = orderBottomItem;
    this.context = context;
  }

  @Override
  public void onClick(View v) {
    // The dialog type stays 0 only when is_added_value_tax equals "0"; any other value, e.g. "1",
    // gives 1. A null is_added_value_tax throws NullPointerException.
    int type = 0;
    if (!item.is_added_value_tax.equals("0")) {
      type = 1;
    }
    Dialog dialog = new BillDialog(context, type, item.invoice);
    dialog.setOnDismissListener(new InvoiceDismissListener(this));
    dialog.show();
  }
}
