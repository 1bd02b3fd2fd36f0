/*
 * Binds the four views of the SMS-code screen into ForgetPayPsw2Activity's fields and sends clicks
 * on the resend and next views to its onClick. The two clickable views are kept in private fields
 * so unbind can remove their listeners after clearing the activity's fields. Each binding can be
 * unbound only once.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.fenrilio.helper.view.AppGetVerification;

public class ForgetPayPsw2Activity_ViewBinding implements Unbinder {
  private ForgetPayPsw2Activity target;

  /**
   * viewGetVerification and viewNext exist only so unbind can detach their click listeners.
   */
  private View viewGetVerification;

  private View viewNext;

  @UiThread
  public ForgetPayPsw2Activity_ViewBinding(ForgetPayPsw2Activity target) {
    // Uses the window's decor view as the root, so every id must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPayPsw2Activity_ViewBinding(final ForgetPayPsw2Activity target, View source) {
    this.target = target;

    View view;
    target.mForgetpsw2Phone = Utils.findRequiredViewAsType(source, R.id.forgetpaypsw2_phone, "field 'mForgetpsw2Phone'", TextView.class);
    target.mForgetpsw2EdMa = Utils.findRequiredViewAsType(source, R.id.forgetpaypsw2_ed_ma, "field 'mForgetpsw2EdMa'", EditText.class);
    // The view is looked up as a plain View and then cast, so one reference serves both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.forgetpaypsw2_get_verification, "field 'mForgetpsw2GetVerification' and method 'onClick'");
    target.mForgetpsw2GetVerification = Utils.castView(view, R.id.forgetpaypsw2_get_verification, "field 'mForgetpsw2GetVerification'", AppGetVerification.class);
    viewGetVerification = view;
    // Both listeners forward to the same target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetpaypsw2_next, "field 'mForgetpsw2Next' and method 'onClick'");
    target.mForgetpsw2Next = Utils.castView(view, R.id.forgetpaypsw2_next, "field 'mForgetpsw2Next'", LinearLayout.class);
    viewNext = view;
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
    ForgetPayPsw2Activity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForgetpsw2Phone = null;
    target.mForgetpsw2EdMa = null;
    target.mForgetpsw2GetVerification = null;
    target.mForgetpsw2Next = null;

    // Both view fields were set in the constructor, so they are non-null on the first unbind.
    viewGetVerification.setOnClickListener(null);
    viewGetVerification = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
