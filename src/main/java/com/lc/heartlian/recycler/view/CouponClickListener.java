/*
 * Opens the coupon picker for an order-summary row when the row's coupon list has entries, and
 * shows a short toast otherwise; the picker gets this listener so it can write its choice back to
 * the shared item and holder.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;

import com.lc.heartlian.recycler.item.OrderTotalItem;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;

class CouponClickListener implements View.OnClickListener {

  final OrderPublicView orderPublicView;
  final OrderTotalItem item;

  CouponClickListener(OrderPublicView orderPublicView, OrderTotalItem orderTotalItem) {
    this.orderPublicView = orderPublicView;
    item = orderTotalItem;
  }

  @Override
  public void onClick(View v) {
    if (item.couponList.size()>0) {
      orderPublicView.couponDialog = new CouponPicker(CouponClickListener.this, orderPublicView.context, item.couponList);
      orderPublicView.couponDialog.show();
    }else{
      ToastUtilsKt.showShortToast(orderPublicView.context,"暂无可用优惠券");
    }
  }
}
