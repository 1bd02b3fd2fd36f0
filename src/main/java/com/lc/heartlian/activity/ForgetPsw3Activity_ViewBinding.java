/*
 * Binds the password field, the visibility toggle and the complete button of ForgetPsw3Activity.
 * Clicks on the complete button go to the activity's onClick through a debouncing listener. The
 * button is also kept in completeView, so unbind can detach that listener after it nulls the
 * target's fields. unbind may be called only once.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyPassWord;
import com.lc.heartlian.view.VisibleView;

public class ForgetPsw3Activity_ViewBinding implements Unbinder {
  private ForgetPsw3Activity target;

  /**
   * Keeps the listened view so unbind can still reach it after the target's fields are set to
   * null.
   */
  private View completeView;

  @UiThread
  public ForgetPsw3Activity_ViewBinding(ForgetPsw3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPsw3Activity_ViewBinding(final ForgetPsw3Activity target, View source) {
    this.target = target;

    target.mForget3EdMa = Utils.findRequiredViewAsType(source, R.id.forget3_ed_ma, "field 'mForget3EdMa'", MyPassWord.class);
    target.mForget3Visible = Utils.findRequiredViewAsType(source, R.id.forget3_visible, "field 'mForget3Visible'", VisibleView.class);
    View view;
    // One lookup serves both the field and the listener; the description string names both in the
    // error thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.forget3_complete, "field 'mForget3Complete' and method 'onClick'");
    target.mForget3Complete = Utils.castView(view, R.id.forget3_complete, "field 'mForget3Complete'", LinearLayout.class);
    completeView = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another, so a quick
    // double tap runs onClick once.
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
    ForgetPsw3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForget3EdMa = null;
    target.mForget3Visible = null;
    target.mForget3Complete = null;

    // The listener is removed here; otherwise it would still hold the activity through its
    // captured target.
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
