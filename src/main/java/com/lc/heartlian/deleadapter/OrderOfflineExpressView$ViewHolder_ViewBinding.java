/*
 * Fills ddbh, copy and time of OrderOfflineExpressView.ViewHolder from the
 * shop_order_order_offline row and clears them in unbind. It uses the same three ids as the
 * express binding but has no tv_order_des, so that layout needs no remark view.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class OrderOfflineExpressView$ViewHolder_ViewBinding implements Unbinder {
  private OrderOfflineExpressView.ViewHolder target;

  @UiThread
  public OrderOfflineExpressView$ViewHolder_ViewBinding(OrderOfflineExpressView.ViewHolder target,
      View source) {
    this.target = target;

    target.ddbh = Utils.findRequiredViewAsType(source, R.id.order_detail_order_ddbh, "field 'ddbh'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.order_detail_order_copy, "field 'copy'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.order_detail_order_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOfflineExpressView.ViewHolder target = this.target;
    // unbind may run only once, because the nulled target makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ddbh = null;
    target.copy = null;
    target.time = null;
  }
}
