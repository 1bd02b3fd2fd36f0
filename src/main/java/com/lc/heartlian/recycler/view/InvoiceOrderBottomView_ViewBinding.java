/*
 * Injects the four view fields of InvoiceOrderBottomView by looking up their ids in the source
 * view, and unbind clears them again.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class InvoiceOrderBottomView_ViewBinding implements Unbinder {
  private InvoiceOrderBottomView target;

  @UiThread
  public InvoiceOrderBottomView_ViewBinding(InvoiceOrderBottomView target, View source) {
    this.target = target;

    // Each lookup needs the view to exist with the given type. The quoted field name goes into the
    // error raised when it does not.
    target.message = Utils.findRequiredViewAsType(source, R.id.inv_order_bottom_message, "field 'message'", EditText.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.inv_order_bottom_count, "field 'count'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.inv_order_bottom_money, "field 'total'", TextView.class);
    target.fright = Utils.findRequiredViewAsType(source, R.id.inv_order_bottom_fright, "field 'fright'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceOrderBottomView target = this.target;
    // The target is nulled on the first unbind, so any later call hits this check and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.count = null;
    target.total = null;
    target.fright = null;
  }
}
