/*
 * Connects DrawInvoiceActivity's annotated fields and click handler to its layout. The constructor
 * finds the invoice data view and confirm button under the root view, assigns them to the activity
 * and routes confirm clicks through a debouncing listener to onClick(). unbind clears those fields
 * and the listener and can run only once.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.InvoiceDataView;

public class DrawInvoiceActivity_ViewBinding implements Unbinder {
  private DrawInvoiceActivity target;

  private View viewDrawInvoiceConform;

  @UiThread
  public DrawInvoiceActivity_ViewBinding(DrawInvoiceActivity target) {
    // Uses the activity window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawInvoiceActivity_ViewBinding(final DrawInvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.mDrawInvoiceInvodata = Utils.findRequiredViewAsType(source, R.id.draw_invoice_invodata, "field 'mDrawInvoiceInvodata'", InvoiceDataView.class);
    // ButterKnife's required lookup throws if the id is missing from the layout, and the
    // description string names the field in that error.
    view = Utils.findRequiredView(source, R.id.draw_invoice_conform, "field 'mDrawInvoiceConform' and method 'onClick'");
    target.mDrawInvoiceConform = Utils.castView(view, R.id.draw_invoice_conform, "field 'mDrawInvoiceConform'", TextView.class);
    viewDrawInvoiceConform = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawInvoiceActivity target = this.target;
    // A second call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawInvoiceInvodata = null;
    target.mDrawInvoiceConform = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewDrawInvoiceConform.setOnClickListener(null);
    viewDrawInvoiceConform = null;
  }
}
