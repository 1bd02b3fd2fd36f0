/*
 * Binds the eight footer views of an OrderPublicView holder from its layout by id and clears them
 * on unbind; the two dialog fields are not bound here.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class OrderPublicView_ViewBinding implements Unbinder {
  private OrderPublicView target;

  /**
   * Each lookup needs the id to be present in source with the stated type, and otherwise raises an
   * error naming the quoted field. minmoney and pocket must be RelativeLayouts, and coupon,
   * redpocket and discount must be LinearLayouts, to match the field types.
   */
  @UiThread
  public OrderPublicView_ViewBinding(OrderPublicView target, View source) {
    this.target = target;

    target.couponAndPocket = Utils.findRequiredViewAsType(source, R.id.public_bottom_coupomn_and_pocket, "field 'couponAndPocket'", LinearLayout.class);
    target.minmoney = Utils.findRequiredViewAsType(source, R.id.public_bottom_minmoney, "field 'minmoney'", RelativeLayout.class);
    target.pocket = Utils.findRequiredViewAsType(source, R.id.public_bottom_pocket, "field 'pocket'", RelativeLayout.class);
    target.allmoney = Utils.findRequiredViewAsType(source, R.id.public_bottom_allmoney, "field 'allmoney'", TextView.class);
    target.fright = Utils.findRequiredViewAsType(source, R.id.public_bottom_fright, "field 'fright'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.public_bottom_coupon, "field 'coupon'", LinearLayout.class);
    target.redpocket = Utils.findRequiredViewAsType(source, R.id.public_bottom_redpocket, "field 'redpocket'", LinearLayout.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.public_bottom_discount, "field 'discount'", LinearLayout.class);
  }

  /**
   * This is usable only once: target is nulled before the fields, so a second call throws
   * IllegalStateException. Clearing the fields stops the holder from keeping views after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderPublicView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponAndPocket = null;
    target.minmoney = null;
    target.pocket = null;
    target.allmoney = null;
    target.fright = null;
    target.coupon = null;
    target.redpocket = null;
    target.discount = null;
  }
}
