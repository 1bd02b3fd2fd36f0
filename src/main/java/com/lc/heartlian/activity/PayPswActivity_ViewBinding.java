/*
 * ButterKnife binding for PayPswActivity. It finds the two menu rows, stores them in the
 * activity's fields and gives each a debouncing click listener that forwards to the activity's
 * onClick. It keeps its own references to the rows so unbind can detach those listeners.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class PayPswActivity_ViewBinding implements Unbinder {
  private PayPswActivity target;

  /**
   * Kept separately from the activity's fields so the listener can still be removed after the
   * activity's fields are set to null.
   */
  private View changePswView;

  private View forgetPswView;

  @UiThread
  public PayPswActivity_ViewBinding(PayPswActivity target) {
    // Looks views up from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPswActivity_ViewBinding(final PayPswActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the message names both the field and the click method
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.change_psw, "field 'mChangePsw' and method 'onClick'");
    target.mChangePsw = Utils.castView(view, R.id.change_psw, "field 'mChangePsw'", RelativeLayout.class);
    changePswView = view;
    // The debouncing listener drops a click that arrives right after another, then passes the
    // clicked view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_psw, "field 'mForgetPsw' and method 'onClick'");
    target.mForgetPsw = Utils.castView(view, R.id.forget_psw, "field 'mForgetPsw'", RelativeLayout.class);
    forgetPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPswActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the already-cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangePsw = null;
    target.mForgetPsw = null;

    // Listeners are removed first so the rows no longer hold click listeners that forward to the
    // activity.
    changePswView.setOnClickListener(null);
    changePswView = null;
    forgetPswView.setOnClickListener(null);
    forgetPswView = null;
  }
}
