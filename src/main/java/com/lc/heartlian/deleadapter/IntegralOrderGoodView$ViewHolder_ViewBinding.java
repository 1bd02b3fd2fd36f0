/*
 * Binds the picture, title, attribute, price, quantity and sfk views of an
 * IntegralOrderGoodView.ViewHolder to views found by id in the inflated order row. All six lookups
 * run in the constructor and check the view class, so a missing id or a wrong view class fails at
 * once. Unbind clears the target and then every field.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class IntegralOrderGoodView$ViewHolder_ViewBinding implements Unbinder {
  private IntegralOrderGoodView.ViewHolder target;

  @UiThread
  public IntegralOrderGoodView$ViewHolder_ViewBinding(IntegralOrderGoodView.ViewHolder target,
      View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.integral_order_pic, "field 'pic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.integral_order_title, "field 'title'", TextView.class);
    target.attr = Utils.findRequiredViewAsType(source, R.id.integral_order_attr, "field 'attr'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.integral_order_price, "field 'price'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.integral_order_number, "field 'number'", TextView.class);
    target.sfk = Utils.findRequiredViewAsType(source, R.id.integral_order_sfk, "field 'sfk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralOrderGoodView.ViewHolder target = this.target;
    // The target reference acts as the guard: once it is cleared, a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.title = null;
    target.attr = null;
    target.price = null;
    target.number = null;
    target.sfk = null;
  }
}
