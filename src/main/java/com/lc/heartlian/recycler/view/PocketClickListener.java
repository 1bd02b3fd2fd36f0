/*
 * Opens the red packet picker for an order-summary row when the item's pocketList has entries, and
 * stores the dialog on the holder; an empty list shows a short toast instead.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;

import com.lc.heartlian.recycler.item.OrderTotalItem;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;

class PocketClickListener implements View.OnClickListener {

  final OrderPublicView orderPublicView;
  final OrderTotalItem item;


  PocketClickListener(OrderPublicView orderPublicView, OrderTotalItem orderTotalItem) {
    this.orderPublicView = orderPublicView;
    item = orderTotalItem;
  }

  @Override
  public void onClick(View v) {
    if (item.pocketList.size()>0) {
      orderPublicView.pocketDialog = new PocketPicker(PocketClickListener.this, orderPublicView.context, item.pocketList);
      orderPublicView.pocketDialog.show();
    }else{
      ToastUtilsKt.showShortToast(orderPublicView.context,"暂无可用红包");
    }
  }
}
