/*
 * Wires the two TextView fields of OrderCountDowmView to views found by id under source and clears
 * them on unbind; the one-argument constructor uses the view as its own source.
 */
package com.lc.heartlian.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class OrderCountDowmView_ViewBinding implements Unbinder {
  private OrderCountDowmView target;

  @UiThread
  public OrderCountDowmView_ViewBinding(OrderCountDowmView target) {
    this(target, target);
  }

  @UiThread
  public OrderCountDowmView_ViewBinding(OrderCountDowmView target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a TextView, naming the field in the message.
    target.mCountDownOrderHour = Utils.findRequiredViewAsType(source, R.id.count_down_order_hour, "field 'mCountDownOrderHour'", TextView.class);
    target.mCountDownOrderMin = Utils.findRequiredViewAsType(source, R.id.count_down_order_min, "field 'mCountDownOrderMin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCountDowmView target = this.target;
    // A second unbind throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountDownOrderHour = null;
    target.mCountDownOrderMin = null;
  }
}
