/*
 * Looks up the phone field and the next button of ForgetPayPswActivity by id in a view tree and
 * stores them in its fields; unbind clears them again. No click listener is attached here, because
 * the activity sets one from its text watcher.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ForgetPayPswActivity_ViewBinding implements Unbinder {
  private ForgetPayPswActivity target;

  @UiThread
  public ForgetPayPswActivity_ViewBinding(ForgetPayPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPayPswActivity_ViewBinding(ForgetPayPswActivity target, View source) {
    this.target = target;

    target.mForgetpswEdPhone = Utils.findRequiredViewAsType(source, R.id.forgetpaypsw_ed_phone, "field 'mForgetpswEdPhone'", EditText.class);
    target.mForgetpswNext = Utils.findRequiredViewAsType(source, R.id.forgetpaypsw_next, "field 'mForgetpswNext'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPayPswActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForgetpswEdPhone = null;
    target.mForgetpswNext = null;
  }
}
