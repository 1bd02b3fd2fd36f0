/*
 * Binds the six view fields of a goods row holder in MyOrderGoodView to views found by resource id
 * in the inflated row, and unbind nulls them again. ButterKnife.bind in the holder's constructor
 * creates this object, and each binding can be unbound once.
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

public class MyOrderGoodView$ViewHolder_ViewBinding implements Unbinder {
  private MyOrderGoodView.ViewHolder target;

  @UiThread
  public MyOrderGoodView$ViewHolder_ViewBinding(MyOrderGoodView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the order_good
    // layout must contain all six ids.
    target.mOrderGoodPic = Utils.findRequiredViewAsType(source, R.id.order_good_pic, "field 'mOrderGoodPic'", ImageView.class);
    target.mOrderGoodGooddes = Utils.findRequiredViewAsType(source, R.id.order_good_gooddes, "field 'mOrderGoodGooddes'", TextView.class);
    target.mOrderGoodPrice = Utils.findRequiredViewAsType(source, R.id.order_good_price, "field 'mOrderGoodPrice'", TextView.class);
    target.refund = Utils.findRequiredViewAsType(source, R.id.order_good_refund, "field 'refund'", TextView.class);
    target.mOrderGoodAttr = Utils.findRequiredViewAsType(source, R.id.order_good_attr, "field 'mOrderGoodAttr'", TextView.class);
    target.mOrderGoodNumber = Utils.findRequiredViewAsType(source, R.id.order_good_number, "field 'mOrderGoodNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderGoodView.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderGoodPic = null;
    target.mOrderGoodGooddes = null;
    target.mOrderGoodPrice = null;
    target.refund = null;
    target.mOrderGoodAttr = null;
    target.mOrderGoodNumber = null;
  }
}
