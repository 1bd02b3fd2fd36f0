/*
 * Binds the order-number, copy and time TextViews of an IntegralOrderExpressView.ViewHolder by id
 * in the constructor, and nulls all three on unbind. If any of them is missing or is not a
 * TextView, construction fails at once.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class IntegralOrderExpressView$ViewHolder_ViewBinding implements Unbinder {
  private IntegralOrderExpressView.ViewHolder target;

  @UiThread
  public IntegralOrderExpressView$ViewHolder_ViewBinding(IntegralOrderExpressView.ViewHolder target,
      View source) {
    this.target = target;

    target.ddbh = Utils.findRequiredViewAsType(source, R.id.order_detail_order_ddbh, "field 'ddbh'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.order_detail_order_copy, "field 'copy'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.order_detail_order_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralOrderExpressView.ViewHolder target = this.target;
    // Unbind can run only once: target is cleared right after this check, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ddbh = null;
    target.copy = null;
    target.time = null;
  }
}
