/*
 * Binds WriteverActivity's five view fields by id and routes clicks on three of them to the
 * activity's onClick through debouncing listeners. The three clickable views are kept in fields so
 * unbind can detach their listeners. unbind clears every field and works once; a second call
 * throws.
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

public class WriteverActivity_ViewBinding implements Unbinder {
  private WriteverActivity target;

  /**
   * These references exist only so unbind can remove the click listeners afterward.
   */
  private View viewGetVerification;

  private View viewNext;

  private View viewConnectKf;

  @UiThread
  public WriteverActivity_ViewBinding(WriteverActivity target) {
    // With no explicit source, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteverActivity_ViewBinding(final WriteverActivity target, View source) {
    this.target = target;

    View view;
    target.mWriteverPhone = Utils.findRequiredViewAsType(source, R.id.writever_phone, "field 'mWriteverPhone'", TextView.class);
    target.mWriteverEdMa = Utils.findRequiredViewAsType(source, R.id.writever_ed_ma, "field 'mWriteverEdMa'", EditText.class);
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.writever_get_verification, "field 'mWriteverGetVerification' and method 'onClick'");
    target.mWriteverGetVerification = Utils.castView(view, R.id.writever_get_verification, "field 'mWriteverGetVerification'", AppGetVerification.class);
    viewGetVerification = view;
    // Each clickable view forwards to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.writever_next, "field 'mWriteverNext' and method 'onClick'");
    target.mWriteverNext = Utils.castView(view, R.id.writever_next, "field 'mWriteverNext'", LinearLayout.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.writever_connect_kf, "field 'mWriteverConnectKf' and method 'onClick'");
    target.mWriteverConnectKf = Utils.castView(view, R.id.writever_connect_kf, "field 'mWriteverConnectKf'", TextView.class);
    viewConnectKf = view;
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
    WriteverActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWriteverPhone = null;
    target.mWriteverEdMa = null;
    target.mWriteverGetVerification = null;
    target.mWriteverNext = null;
    target.mWriteverConnectKf = null;

    // Listeners are detached so the views no longer call into the activity after unbinding.
    viewGetVerification.setOnClickListener(null);
    viewGetVerification = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewConnectKf.setOnClickListener(null);
    viewConnectKf = null;
  }
}
