/*
 * Wires a ShopCouponView.ViewHolder to its inflated layout. The constructor looks up the four
 * coupon rows and the three divider lines by id and throws if any of them is missing or has the
 * wrong type. unbind nulls those same seven fields so the holder stops pointing at the views.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ShopCouponView$ViewHolder_ViewBinding implements Unbinder {
  private ShopCouponView.ViewHolder holder;

  @UiThread
  public ShopCouponView$ViewHolder_ViewBinding(ShopCouponView.ViewHolder holder, View view) {
    this.holder = holder;

    holder.couponRow1 = Utils.findRequiredViewAsType(view, R.id.shop_coupon_rl1, "field 'rl'", RelativeLayout.class);
    holder.line1 = Utils.findRequiredView(view, R.id.shop_coupon_line1, "field 'line1'");
    holder.couponRow2 = Utils.findRequiredViewAsType(view, R.id.shop_coupon_rl2, "field 'r2'", RelativeLayout.class);
    holder.line2 = Utils.findRequiredView(view, R.id.shop_coupon_line2, "field 'line2'");
    holder.couponRow3 = Utils.findRequiredViewAsType(view, R.id.shop_coupon_rl3, "field 'r3'", RelativeLayout.class);
    holder.line3 = Utils.findRequiredView(view, R.id.shop_coupon_line3, "field 'line3'");
    holder.couponRow4 = Utils.findRequiredViewAsType(view, R.id.shop_coupon_rl4, "field 'r4'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCouponView.ViewHolder holder = this.holder;
    // Only one unbind per binding is allowed. A second call finds holder already null and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so the guard above trips on any later call.
    this.holder = null;

    holder.couponRow1 = null;
    holder.line1 = null;
    holder.couponRow2 = null;
    holder.line2 = null;
    holder.couponRow3 = null;
    holder.line3 = null;
    holder.couponRow4 = null;
  }
}
