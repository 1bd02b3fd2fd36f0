/*
 * Connects a DhGoodDialog to its layout by finding its cancel and confirm text views and storing
 * them in the dialog's fields. Taps on either view go through a debouncing listener to the
 * dialog's onClick. unbind clears the fields and listeners and may succeed only once per binding
 * object.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class DhGoodDialog_ViewBinding implements Unbinder {
  private DhGoodDialog target;

  /**
   * Kept, like viewConfirm, only so unbind can detach the listener afterwards.
   */
  private View viewCancel;

  private View viewConfirm;

  @UiThread
  public DhGoodDialog_ViewBinding(DhGoodDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DhGoodDialog_ViewBinding(final DhGoodDialog target, View source) {
    this.target = target;

    View view;
    // The dh_good_cancel view is stored in the dialog field named mDeleteAddressCancel, and a
    // missing view throws with this description.
    view = Utils.findRequiredView(source, R.id.dh_good_cancel, "field 'mDeleteAddressCancel' and method 'onClick'");
    target.mDeleteAddressCancel = Utils.castView(view, R.id.dh_good_cancel, "field 'mDeleteAddressCancel'", TextView.class);
    viewCancel = view;
    // Rapid repeated taps are filtered, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The confirm view follows the same pattern and shares the same onClick, which branches on the
    // view id.
    view = Utils.findRequiredView(source, R.id.dh_good_confirm, "field 'mconfirm' and method 'onClick'");
    target.mconfirm = Utils.castView(view, R.id.dh_good_confirm, "field 'mconfirm'", TextView.class);
    viewConfirm = view;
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
    DhGoodDialog target = this.target;
    // A second unbind call fails because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeleteAddressCancel = null;
    target.mconfirm = null;

    // Removing the listeners releases the anonymous classes that still capture the dialog.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
