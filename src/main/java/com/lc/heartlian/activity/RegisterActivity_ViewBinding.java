/*
 * Binding for RegisterActivity. It finds the phone field, the next button, the agreement checkbox
 * view, the agreement link and the customer service text in a view tree, stores them in the
 * activity's fields, and sends clicks on the three clickable views to the activity's onClick.
 * Those three views are also kept here, so unbind can remove their listeners after the activity's
 * fields are set to null.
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
import com.lc.heartlian.view.AgreementView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View nextView;
  private View agreementLinkView;
  private View connectKfView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.mRegisterEdPhone = Utils.findRequiredViewAsType(source, R.id.register_ed_phone, "field 'mRegisterEdPhone'", EditText.class);
    View view;
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // listener; a missing view or a wrong type fails at bind time.
    view = Utils.findRequiredView(source, R.id.register_next, "field 'mRegisterNext' and method 'onClick'");
    target.mRegisterNext = Utils.castView(view, R.id.register_next, "field 'mRegisterNext'", LinearLayout.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The agreement checkbox gets only a field and no listener, so unbind has nothing to detach
    // for it.
    target.agreementView = Utils.findRequiredViewAsType(source, R.id.register_agreen, "field 'agreementView'", AgreementView.class);
    view = Utils.findRequiredView(source, R.id.register_agreement, "field 'agreement' and method 'onClick'");
    target.agreement = Utils.castView(view, R.id.register_agreement, "field 'agreement'", TextView.class);
    agreementLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_connect_kf, "field 'mRegisterConnectKf' and method 'onClick'");
    target.mRegisterConnectKf = Utils.castView(view, R.id.register_connect_kf, "field 'mRegisterConnectKf'", TextView.class);
    connectKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegisterEdPhone = null;
    target.mRegisterNext = null;
    target.agreementView = null;
    target.agreement = null;
    target.mRegisterConnectKf = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listeners.
    nextView.setOnClickListener(null);
    nextView = null;
    agreementLinkView.setOnClickListener(null);
    agreementLinkView = null;
    connectKfView.setOnClickListener(null);
    connectKfView = null;
  }
}
