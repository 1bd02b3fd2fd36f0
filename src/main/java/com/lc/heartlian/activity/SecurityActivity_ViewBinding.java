/*
 * Binds the four rows of the security screen to the activity's fields and sends a click on any of
 * them to its onClick, which picks the action by view id. The views are also stored in private
 * fields so unbind can remove the listeners after clearing the activity's references. The
 * constructor throws if an id is missing or a view is not a RelativeLayout, and a second call to
 * unbind throws as well.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class SecurityActivity_ViewBinding implements Unbinder {
  private SecurityActivity target;

  private View viewLoginPsw;

  private View viewPhone;

  private View viewPaypsw;

  private View viewCancellation;

  @UiThread
  public SecurityActivity_ViewBinding(SecurityActivity target) {
    // Searches the window's decor view, so the content view must already be set; the activity
    // binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityActivity_ViewBinding(final SecurityActivity target, View source) {
    this.target = target;

    View view;
    // Each row is both a bound field and a click source, so it is looked up once, cast, and given
    // a debouncing listener that ignores taps repeated too quickly.
    view = Utils.findRequiredView(source, R.id.security_login_psw, "field 'mSecurityLoginPsw' and method 'onClick'");
    target.mSecurityLoginPsw = Utils.castView(view, R.id.security_login_psw, "field 'mSecurityLoginPsw'", RelativeLayout.class);
    viewLoginPsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_phone, "field 'mSecurityPhone' and method 'onClick'");
    target.mSecurityPhone = Utils.castView(view, R.id.security_phone, "field 'mSecurityPhone'", RelativeLayout.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_paypsw, "field 'mSecurityPaypsw' and method 'onClick'");
    target.mSecurityPaypsw = Utils.castView(view, R.id.security_paypsw, "field 'mSecurityPaypsw'", RelativeLayout.class);
    viewPaypsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_cancellation, "field 'mSecurityCancellation' and method 'onClick'");
    target.mSecurityCancellation = Utils.castView(view, R.id.security_cancellation, "field 'mSecurityCancellation'", RelativeLayout.class);
    viewCancellation = view;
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
    SecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are removed; the private view fields keep the rows
    // reachable for that second step.
    target.mSecurityLoginPsw = null;
    target.mSecurityPhone = null;
    target.mSecurityPaypsw = null;
    target.mSecurityCancellation = null;

    viewLoginPsw.setOnClickListener(null);
    viewLoginPsw = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewPaypsw.setOnClickListener(null);
    viewPaypsw = null;
    viewCancellation.setOnClickListener(null);
    viewCancellation = null;
  }
}
