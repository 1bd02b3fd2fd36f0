/*
 * Applies the red packets chosen in the dialog to the order-summary item. It stores the returned
 * list and sets pocketId and the red packet total. It then redraws the list and posts a
 * FilterStateEvent with the item as shopInfo.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.util.Log;

import com.lc.heartlian.dialog.ConfirmPocketDialog;
import com.lc.heartlian.eventbus.FilterStateEvent;
import com.lc.heartlian.recycler.item.CouponItem3;
import com.lc.heartlian.recycler.item.OrderTotalItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class PocketPicker extends ConfirmPocketDialog {

  final PocketClickListener pocketClickListener;

  PocketPicker(PocketClickListener pocketClickListener, Context context, List list) {
    super(context, list);
    this.pocketClickListener = pocketClickListener;
  }

  @Override
  public void onComplete(List<CouponItem3> pocketList) {
    if (pocketList != null) {
      float pocketSum = 0;
      OrderTotalItem item = pocketClickListener.item;
      item.pocketList = pocketList;
      item.pocketId = "";

      for (int i = 0; i < pocketClickListener.item.pocketList.size(); i++) {
        if (pocketClickListener.item.pocketList.get(i).isChoose) {
          pocketSum += Float.valueOf(pocketClickListener.item.pocketList.get(i).actual_price);
          // pocketId is overwritten rather than joined, so it holds the last chosen id while the
          // sum covers every chosen packet. For example, ids 3 and 8 priced 5 and 2 give pocketId
          // 8 and redpocket 7. With none chosen, pocketId is "" and redpocket is 0.
          item.pocketId = item.pocketList.get(i).id;
        }
      }

      Log.e("onComplete: ", "orderBottomItem.redpocket" + pocketClickListener.item.redpocket);
      Log.e("onComplete: ", "orderBottomItem.pocketId" + pocketClickListener.item.pocketId);
      pocketClickListener.item.redpocket = pocketSum;

      pocketClickListener.orderPublicView.getBindingAdapter().notifyDataSetChanged();

      FilterStateEvent event = new FilterStateEvent();
      event.shopInfo = item;
      EventBus.getDefault().post(event);
    }
  }
}
