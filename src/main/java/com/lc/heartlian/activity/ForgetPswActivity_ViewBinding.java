/*
 * Binds the phone field and the next button of ForgetPswActivity, and sends clicks on the button
 * to the activity's onClick through a debouncing listener. The button view is also kept in
 * nextView, so unbind can remove that listener after it nulls the target's fields. A second unbind
 * throws because target has already been cleared.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ForgetPswActivity_ViewBinding implements Unbinder {
  private ForgetPswActivity target;

  /**
   * Keeps the listened view so unbind can detach it after the target's fields are cleared.
   */
  private View nextView;

  @UiThread
  public ForgetPswActivity_ViewBinding(ForgetPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPswActivity_ViewBinding(final ForgetPswActivity target, View source) {
    this.target = target;

    target.mForgetpswEdPhone = Utils.findRequiredViewAsType(source, R.id.forgetpsw_ed_phone, "field 'mForgetpswEdPhone'", EditText.class);
    View view;
    // One lookup serves both the field and the listener; the description names both in the error
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.forgetpsw_next, "field 'mForgetpswNext' and method 'onClick'");
    target.mForgetpswNext = Utils.castView(view, R.id.forgetpsw_next, "field 'mForgetpswNext'", LinearLayout.class);
    nextView = view;
    // A click that follows right after another is ignored, so one tap sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForgetpswEdPhone = null;
    target.mForgetpswNext = null;

    // The listener is removed so it no longer holds the activity through its captured target.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
