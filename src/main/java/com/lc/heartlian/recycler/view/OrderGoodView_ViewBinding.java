/*
 * Looks up the seven views of an OrderGoodView holder by id from its layout, and nulls them again
 * on unbind.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.ConfirmOrderCalculateView;

public class OrderGoodView_ViewBinding implements Unbinder {
  private OrderGoodView target;

  /**
   * Each lookup fails when the id is missing from source or has another view type; the quoted text
   * names the field in that error.
   */
  @UiThread
  public OrderGoodView_ViewBinding(OrderGoodView target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.car_order_good_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.car_order_good_name, "field 'name'", TextView.class);
    target.attr = Utils.findRequiredViewAsType(source, R.id.car_order_good_attr, "field 'attr'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.car_order_good_number, "field 'number'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.car_order_good_price, "field 'price'", TextView.class);
    // The stepper is looked up as ConfirmOrderCalculateView, so the layout must use that class for
    // this id.
    target.calculateView = Utils.findRequiredViewAsType(source, R.id.confirm_order_culate, "field 'calculateView'", ConfirmOrderCalculateView.class);
    target.ca = Utils.findRequiredViewAsType(source, R.id.confirm_order_cu, "field 'ca'", LinearLayout.class);
  }

  /**
   * This is usable only once: target is cleared before the fields, so a repeated call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderGoodView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.attr = null;
    target.number = null;
    target.price = null;
    target.calculateView = null;
    target.ca = null;
  }
}
