/*
 * Connects a CouponThreeView.ViewHolder to the views of an inflated row, and later detaches it.
 * The constructor finds five views by id in source, failing with an exception that names the field
 * when a view is missing or has another type. unbind clears the stored holder and nulls those five
 * fields, throwing if it is called a second time.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CouponThreeView$ViewHolder_ViewBinding implements Unbinder {
  private CouponThreeView.ViewHolder target;

  @UiThread
  public CouponThreeView$ViewHolder_ViewBinding(CouponThreeView.ViewHolder target, View source) {
    this.target = target;

    target.pic1 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_pic1, "field 'pic1'", ImageView.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_pic2, "field 'pic2'", ImageView.class);
    target.pic3 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_pic3, "field 'pic3'", ImageView.class);
    // money uses the item3 tv id, which CouponOneView binds as money3.
    target.money = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_tv, "field 'money'", LinearLayout.class);
    target.use = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_use, "field 'use'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponThreeView.ViewHolder target = this.target;
    // A null target means an earlier unbind already ran, so this one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic1 = null;
    target.pic2 = null;
    target.pic3 = null;
    target.money = null;
    target.use = null;
  }
}
