/*
 * Refreshes the invoice label from the item's InvoiceInfo once the BillDialog closes, reaching the
 * view and item through the InvoiceClickListener that created it.
 */
package com.lc.heartlian.recycler.view;

import android.content.DialogInterface;

class InvoiceDismissListener implements DialogInterface.OnDismissListener {
  final InvoiceClickListener clickListener;

  InvoiceDismissListener(InvoiceClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    clickListener.orderBottomView.updateInvoiceText(clickListener.item.invoice);
  }
}
