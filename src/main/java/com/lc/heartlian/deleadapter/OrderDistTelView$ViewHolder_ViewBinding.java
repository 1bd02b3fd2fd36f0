/*
 * Looks up the phone TextView of OrderDistTelView.ViewHolder in the inflated row and stores it in
 * the holder. unbind clears it again, and may do so only once.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class OrderDistTelView$ViewHolder_ViewBinding implements Unbinder {
  private OrderDistTelView.ViewHolder target;

  @UiThread
  public OrderDistTelView$ViewHolder_ViewBinding(OrderDistTelView.ViewHolder target, View source) {
    this.target = target;

    target.phone = Utils.findRequiredViewAsType(source, R.id.order_detail_dist_phone, "field 'phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDistTelView.ViewHolder target = this.target;
    // A second call finds target already nulled by the first call and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
  }
}
