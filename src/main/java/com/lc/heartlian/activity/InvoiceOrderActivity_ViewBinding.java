/*
 * Binds the views of InvoiceOrderActivity: it looks up the list, the submit button and the price
 * text from a root view and sends submit clicks to target.onClick through a debouncing listener.
 * unbind clears the fields and detaches that listener.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class InvoiceOrderActivity_ViewBinding implements Unbinder {
  private InvoiceOrderActivity target;

  private View submitOrderView;

  @UiThread
  public InvoiceOrderActivity_ViewBinding(InvoiceOrderActivity target) {
    // Without an explicit root, the views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceOrderActivity_ViewBinding(final InvoiceOrderActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.invoice_confirm_order_rec, "field 'recyclerView'", RecyclerView.class);
    // A missing view makes the lookup throw, and its message names the field and the method.
    view = Utils.findRequiredView(source, R.id.invoice_confirm_order_submit_order, "field 'mConfirmOrderSubmitOrder' and method 'onClick'");
    target.mConfirmOrderSubmitOrder = Utils.castView(view, R.id.invoice_confirm_order_submit_order, "field 'mConfirmOrderSubmitOrder'", TextView.class);
    submitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mConfirmOrderPrice = Utils.findRequiredViewAsType(source, R.id.invoice_confirm_order_price, "field 'mConfirmOrderPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceOrderActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mConfirmOrderSubmitOrder = null;
    target.mConfirmOrderPrice = null;

    submitOrderView.setOnClickListener(null);
    submitOrderView = null;
  }
}
