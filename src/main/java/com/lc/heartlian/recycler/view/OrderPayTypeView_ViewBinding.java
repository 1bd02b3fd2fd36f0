/*
 * Binds and releases the payment type row of an OrderPayTypeView holder.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class OrderPayTypeView_ViewBinding implements Unbinder {
  private OrderPayTypeView target;

  /**
   * The row must exist in source as a RelativeLayout.
   */
  @UiThread
  public OrderPayTypeView_ViewBinding(OrderPayTypeView target, View source) {
    this.target = target;

    target.type = Utils.findRequiredViewAsType(source, R.id.car_order_shop_type, "field 'type'", RelativeLayout.class);
  }

  /**
   * Clears target first, so a second call throws IllegalStateException; nulling the field lets the
   * holder drop the view.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderPayTypeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
  }
}
