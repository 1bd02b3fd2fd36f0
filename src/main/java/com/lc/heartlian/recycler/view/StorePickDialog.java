/*
 * Extends ChooseZtdDialog so a chosen SelfLiftingItem is written straight into the owning
 * OrderBottomView: its name and joined address fill the ztd panel and its id becomes the item's
 * take_id.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.heartlian.dialog.ChooseZtdDialog;
import com.lc.heartlian.entity.SelfLiftingItem;
import com.lc.heartlian.recycler.item.OrderSummaryItem;

class StorePickDialog extends ChooseZtdDialog {
  final StorePickClickListener listener;

  StorePickDialog(StorePickClickListener listener, Context context, String store_id, OrderSummaryItem item) {
    super(context, store_id, item);
    this.listener = listener;
  }

  @Override
  public void onItemSelected(SelfLiftingItem value) {
    // A null selection changes nothing, leaving the previous panel text and take_id in place.
    if (value != null) {
      ((TextView) ((ViewGroup) listener.orderBottomView.ztd.getChildAt(0)).getChildAt(0)).setText("自提点: " + value.anme);
      ((TextView) listener.orderBottomView.ztd.getChildAt(1)).setText(value.province + value.city + value.area + value.address);
      listener.item.take_id = value.id;
    }
  }
}
