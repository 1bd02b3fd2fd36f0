/*
 * Binds the password field, the visibility toggle, the complete button and the service link of the
 * set-password layout to SetPswActivity. Clicks on the last two go to the activity's onClick,
 * which switches on the view id. The two clickable views are also kept here, so that unbind can
 * remove their listeners after it nulls the activity's fields. unbind works once and throws on a
 * repeat call.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyPassWord;
import com.lc.heartlian.view.VisibleView;

public class SetPswActivity_ViewBinding implements Unbinder {
  private SetPswActivity target;

  /**
   * Held only for unbind, which removes this view's listener; viewSetpswConnectKf does the same
   * for the service link.
   */
  private View viewSetpswComplete;

  private View viewSetpswConnectKf;

  @UiThread
  public SetPswActivity_ViewBinding(SetPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPswActivity_ViewBinding(final SetPswActivity target, View source) {
    this.target = target;

    View view;
    target.mSetpswEdMa = Utils.findRequiredViewAsType(source, R.id.setpsw_ed_ma, "field 'mSetpswEdMa'", MyPassWord.class);
    target.mSetpswVisible = Utils.findRequiredViewAsType(source, R.id.setpsw_visible, "field 'mSetpswVisible'", VisibleView.class);
    view = Utils.findRequiredView(source, R.id.setpsw_complete, "field 'mSetpswComplete' and method 'onClick'");
    target.mSetpswComplete = Utils.castView(view, R.id.setpsw_complete, "field 'mSetpswComplete'", LinearLayout.class);
    viewSetpswComplete = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // dispatched, which keeps a fast double tap on complete from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setpsw_connect_kf, "field 'mSetpswConnectKf' and method 'onClick'");
    target.mSetpswConnectKf = Utils.castView(view, R.id.setpsw_connect_kf, "field 'mSetpswConnectKf'", TextView.class);
    viewSetpswConnectKf = view;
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
    SetPswActivity target = this.target;
    // Clearing target first makes a second unbind throw before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetpswEdMa = null;
    target.mSetpswVisible = null;
    target.mSetpswComplete = null;
    target.mSetpswConnectKf = null;

    viewSetpswComplete.setOnClickListener(null);
    viewSetpswComplete = null;
    viewSetpswConnectKf.setOnClickListener(null);
    viewSetpswConnectKf = null;
  }
}
