/*
 * Finds each view that the express-address header holder uses in the inflated row, stores it in
 * the matching field, and clears those fields again on unbind. The constructor runs on the UI
 * thread and needs every listed id to be present in the row.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.OrderCountDowmView;

public class OrderTitleView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind clears the same holder and can detect a repeated call.
   */
  private OrderTitleView.ViewHolder target;

  @UiThread
  public OrderTitleView$ViewHolder_ViewBinding(OrderTitleView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id under source and a view of the given class. The quoted name
    // labels the error if a lookup fails. The lookups are independent of each other.
    target.mCountDown = Utils.findRequiredViewAsType(source, R.id.order_title_orderCountDown, "field 'mCountDown'", OrderCountDowmView.class);
    target.mDsh = Utils.findRequiredViewAsType(source, R.id.order_title_dsh, "field 'mDsh'", RelativeLayout.class);
    target.mDfh = Utils.findRequiredViewAsType(source, R.id.order_title_dfh, "field 'mDfh'", RelativeLayout.class);
    target.mDfk = Utils.findRequiredViewAsType(source, R.id.order_title_dfk, "field 'mDfk'", RelativeLayout.class);
    target.complete = Utils.findRequiredViewAsType(source, R.id.order_title_complete, "field 'complete'", RelativeLayout.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.order_title_iv, "field 'mIv'", ImageView.class);
    target.express = Utils.findRequiredViewAsType(source, R.id.order_title_express, "field 'express'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.order_title_name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.order_title_address, "field 'address'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.order_title_bg, "field 'bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTitleView.ViewHolder target = this.target;
    // A second unbind throws here, so the holder is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder's view fields are null, and the holder must not be bound
    // again.
    target.mCountDown = null;
    target.mDsh = null;
    target.mDfh = null;
    target.mDfk = null;
    target.complete = null;
    target.mIv = null;
    target.express = null;
    target.name = null;
    target.address = null;
    target.bg = null;
  }
}
