/*
 * Binds and releases the single thumbnail image view of an OrderGoodItemView.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class OrderGoodItemView_ViewBinding implements Unbinder {
  private OrderGoodItemView target;

  /**
   * Requires pay_type_image to be present in source as an ImageView.
   */
  @UiThread
  public OrderGoodItemView_ViewBinding(OrderGoodItemView target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.pay_type_image, "field 'image'", ImageView.class);
  }

  /**
   * Clears the target before the field, so a second unbind throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderGoodItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
