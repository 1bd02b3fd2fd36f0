/*
 * Binds the phone label, code field, resend view and next button of Forgetpsw2Activity. Both the
 * resend view and the next button send clicks to the activity's single onClick through debouncing
 * listeners, and onClick tells them apart by view id. Both clickable views are kept in fields so
 * unbind can detach their listeners after it nulls the target's fields; unbind may run only once.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.fenrilio.helper.view.AppGetVerification;

public class Forgetpsw2Activity_ViewBinding implements Unbinder {
  private Forgetpsw2Activity target;

  /**
   * Kept so unbind can remove the resend listener once the target's fields are null.
   */
  private View getVerificationView;

  private View nextView;

  @UiThread
  public Forgetpsw2Activity_ViewBinding(Forgetpsw2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Forgetpsw2Activity_ViewBinding(final Forgetpsw2Activity target, View source) {
    this.target = target;

    target.mForgetpsw2Phone = Utils.findRequiredViewAsType(source, R.id.forgetpsw2_phone, "field 'mForgetpsw2Phone'", TextView.class);
    target.mForgetpsw2EdMa = Utils.findRequiredViewAsType(source, R.id.forgetpsw2_ed_ma, "field 'mForgetpsw2EdMa'", EditText.class);
    View view;
    // The lookup result is used both as the typed field and as the click source; a missing id
    // throws with this description.
    view = Utils.findRequiredView(source, R.id.forgetpsw2_get_verification, "field 'mForgetpsw2GetVerification' and method 'onClick'");
    target.mForgetpsw2GetVerification = Utils.castView(view, R.id.forgetpsw2_get_verification, "field 'mForgetpsw2GetVerification'", AppGetVerification.class);
    getVerificationView = view;
    // Debouncing drops a click that comes right after another, so a double tap does not send two
    // code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The same local view variable is reused for the second clickable view, after the first one
    // has been stored in getVerificationView.
    view = Utils.findRequiredView(source, R.id.forgetpsw2_next, "field 'mForgetpsw2Next' and method 'onClick'");
    target.mForgetpsw2Next = Utils.castView(view, R.id.forgetpsw2_next, "field 'mForgetpsw2Next'", LinearLayout.class);
    nextView = view;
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
    Forgetpsw2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForgetpsw2Phone = null;
    target.mForgetpsw2EdMa = null;
    target.mForgetpsw2GetVerification = null;
    target.mForgetpsw2Next = null;

    // Both listeners are removed so neither keeps a reference to the activity after unbind.
    getVerificationView.setOnClickListener(null);
    getVerificationView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
