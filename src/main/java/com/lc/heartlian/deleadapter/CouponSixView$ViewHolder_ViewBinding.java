/*
 * Connects a CouponSixView.ViewHolder to the views of an inflated row, and later detaches it. The
 * constructor finds four views by id in source, failing with an exception that names the field
 * when a view is missing or has another type. unbind clears the stored holder and nulls the same
 * four fields, and throws if it is called again.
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

public class CouponSixView$ViewHolder_ViewBinding implements Unbinder {
  private CouponSixView.ViewHolder target;

  @UiThread
  public CouponSixView$ViewHolder_ViewBinding(CouponSixView.ViewHolder target, View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.change_coupon_item2_pic, "field 'pic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.change_coupon_item2_title, "field 'title'", TextView.class);
    // money is found by the item2 bg id, and integral by the item2 ll id.
    target.money = Utils.findRequiredViewAsType(source, R.id.change_coupon_item2_bg, "field 'money'", LinearLayout.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.change_coupon_item2_ll, "field 'integral'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponSixView.ViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.title = null;
    target.money = null;
    target.integral = null;
  }
}
