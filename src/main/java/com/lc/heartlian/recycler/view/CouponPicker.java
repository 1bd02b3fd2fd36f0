/*
 * Applies the coupons chosen in the dialog to the order-summary item. It stores the returned list,
 * rebuilds two comma-separated id strings and the coupon total, and redraws the list through the
 * holder's adapter. It then posts a FilterStateEvent that carries the item.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;

import com.lc.heartlian.dialog.ConfirmCouponDialog;
import com.lc.heartlian.eventbus.FilterStateEvent;
import com.lc.heartlian.recycler.item.CouponListItem;
import com.lc.heartlian.recycler.item.OrderTotalItem;
import com.lc.heartlian.utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class CouponPicker extends ConfirmCouponDialog {

  final CouponClickListener couponClickListener;

  CouponPicker(CouponClickListener couponClickListener, Context context, List list) {
    super(context, list);
    this.couponClickListener = couponClickListener;
  }

  @Override
  public void onComplete(List<CouponListItem.CouponEntry> couponList) {
    if (couponList != null) {
      float couponSum = 0;
      OrderTotalItem item = couponClickListener.item;
      item.couponList = couponList;
      // Both id strings are cleared first so that reopening the picker does not append to an
      // earlier selection.
      item.couponId = "";
      item.shopCouponId = "";
      for (int i = 0; i < couponClickListener.item.couponList.size(); i++) {
        if (couponClickListener.item.couponList.get(i).isChoose) {
          couponSum += Float.valueOf(couponClickListener.item.couponList.get(i).actual_price);
          if ("store".equals(couponClickListener.item.couponList.get(i).state)){
            item.shopCouponId += couponClickListener.item.couponList.get(i).coupon_id + ",";
          }else {
            item.couponId += couponClickListener.item.couponList.get(i).coupon_id + ",";
          }
        }
      }
      // Drops the trailing comma. Example: chosen coupons 5 (store, 10), 7 (other, 3.5) and 9
      // (store, 2) give shopCouponId "5,9", couponId "7" and coupon 15.5. An empty string is left
      // as it is.
      if (!StringUtils.isEmpty(item.shopCouponId)) {
        item.shopCouponId = item.shopCouponId.substring(0, item.shopCouponId.length() - 1);
      }
      if (!StringUtils.isEmpty(item.couponId)) {
        item.couponId = item.couponId.substring(0, item.couponId.length() - 1);
      }
      couponClickListener.item.coupon = couponSum;
      couponClickListener.orderPublicView.getBindingAdapter().notifyDataSetChanged();

      FilterStateEvent event = new FilterStateEvent();
      event.shopInfo = item;
      EventBus.getDefault().post(event);
    }
  }
}
