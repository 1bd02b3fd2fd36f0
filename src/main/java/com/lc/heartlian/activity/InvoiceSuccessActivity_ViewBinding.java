/*
 * Binds InvoiceSuccessActivity's title and look-order views from a root view and routes clicks on
 * the look-order button to target.onClick through a debouncing listener. unbind reverses this by
 * clearing the fields and the listener.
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

public class InvoiceSuccessActivity_ViewBinding implements Unbinder {
  private InvoiceSuccessActivity target;

  private View lookOrderView;

  @UiThread
  public InvoiceSuccessActivity_ViewBinding(InvoiceSuccessActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceSuccessActivity_ViewBinding(final InvoiceSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // If the view is missing, the lookup throws with a message naming the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.invosucc_lookorder, "field 'mInvosuccLookorder' and method 'onClick'");
    target.mInvosuccLookorder = Utils.castView(view, R.id.invosucc_lookorder, "field 'mInvosuccLookorder'", TextView.class);
    lookOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceSuccessActivity target = this.target;
    // Clearing target on the first unbind makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mInvosuccLookorder = null;

    // Detaching the listener stops later clicks from reaching a screen that has been unbound.
    lookOrderView.setOnClickListener(null);
    lookOrderView = null;
  }
}
