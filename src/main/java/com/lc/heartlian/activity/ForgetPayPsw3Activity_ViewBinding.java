/*
 * Binds the password input, visibility toggle and complete button of ForgetPayPsw3Activity, and
 * forwards clicks on the complete button to the activity's onClick. Only that button gets a
 * listener, so viewComplete is the only view unbind has to detach; the other fields are just
 * nulled.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.VisibleView;
import com.fenrilio.helper.view.AppPassword;

public class ForgetPayPsw3Activity_ViewBinding implements Unbinder {
  private ForgetPayPsw3Activity target;

  /**
   * Kept only so unbind can remove the complete button's click listener.
   */
  private View viewComplete;

  @UiThread
  public ForgetPayPsw3Activity_ViewBinding(ForgetPayPsw3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPayPsw3Activity_ViewBinding(final ForgetPayPsw3Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not of the class given.
    target.mForget3EdMa = Utils.findRequiredViewAsType(source, R.id.forgetpay3_ed_ma, "field 'mForget3EdMa'", AppPassword.class);
    target.mForget3Visible = Utils.findRequiredViewAsType(source, R.id.forgetpay3_visible, "field 'mForget3Visible'", VisibleView.class);
    view = Utils.findRequiredView(source, R.id.forgetpay3_complete, "field 'mForget3Complete' and method 'onClick'");
    target.mForget3Complete = Utils.castView(view, R.id.forgetpay3_complete, "field 'mForget3Complete'", LinearLayout.class);
    viewComplete = view;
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
    ForgetPayPsw3Activity target = this.target;
    // unbind runs once; after that target is null and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForget3EdMa = null;
    target.mForget3Visible = null;
    target.mForget3Complete = null;

    viewComplete.setOnClickListener(null);
    viewComplete = null;
  }
}
