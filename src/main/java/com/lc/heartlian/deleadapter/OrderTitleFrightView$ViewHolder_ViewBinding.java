/*
 * Looks up each view the freight order header holder uses in the inflated row, stores it in the
 * matching holder field, and releases those references on unbind. The constructor runs on the UI
 * thread and needs a row that contains every listed id. unbind may be called only once per
 * binding.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.OrderCountDowmView;

public class OrderTitleFrightView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind clears the same holder that was filled, and so that a repeated unbind can
   * be detected.
   */
  private OrderTitleFrightView.ViewHolder target;

  @UiThread
  public OrderTitleFrightView$ViewHolder_ViewBinding(OrderTitleFrightView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: the id must exist under source and the view must be of the given
    // class. The quoted field name labels the error if the lookup fails. The lookups don't depend
    // on each other, so their order doesn't matter.
    target.mCountDown = Utils.findRequiredViewAsType(source, R.id.order_title_orderCountDown, "field 'mCountDown'", OrderCountDowmView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.order_title_bg, "field 'bg'", RelativeLayout.class);
    target.mDsh = Utils.findRequiredViewAsType(source, R.id.order_title_dsh, "field 'mDsh'", RelativeLayout.class);
    target.mDfk = Utils.findRequiredViewAsType(source, R.id.order_title_dfk, "field 'mDfk'", RelativeLayout.class);
    target.dfh = Utils.findRequiredViewAsType(source, R.id.order_title_dfh, "field 'dfh'", RelativeLayout.class);
    target.complete = Utils.findRequiredViewAsType(source, R.id.order_title_complete, "field 'complete'", RelativeLayout.class);
    target.express = Utils.findRequiredViewAsType(source, R.id.order_title_express, "field 'express'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.order_title_name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.order_title_address, "field 'address'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.order_title_iv, "field 'mIv'", ImageView.class);
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTitleFrightView.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the holder is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views. After this the holder
    // must not be bound or touched again.
    target.mCountDown = null;
    target.bg = null;
    target.mDsh = null;
    target.mDfk = null;
    target.dfh = null;
    target.complete = null;
    target.express = null;
    target.name = null;
    target.address = null;
    target.mIv = null;
    target.ll_info = null;
  }
}
