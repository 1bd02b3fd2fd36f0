/*
 * Binds NewVersonDialog's annotated fields to views found by id. It sends taps on the close icon
 * and the update button to the dialog's onClick, which checks the view id to decide whether to
 * call onUpdate. unbind clears the fields and both listeners, and throws if it has already run.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class NewVersonDialog_ViewBinding implements Unbinder {
  private NewVersonDialog target;

  /**
   * Kept so unbind can detach listeners from these views after the dialog's fields that point to
   * them have been set to null.
   */
  private View mCancelView;
  private View updataView;

  @UiThread
  public NewVersonDialog_ViewBinding(NewVersonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewVersonDialog_ViewBinding(final NewVersonDialog target, View source) {
    this.target = target;

    View view;
    // The close icon and the update button share one handler, and NewVersonDialog.onClick tells
    // them apart by getId.
    view = Utils.findRequiredView(source, R.id.new_version_delete, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.new_version_delete, "field 'mCancel'", ImageView.class);
    mCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.red = Utils.findRequiredViewAsType(source, R.id.new_version_red, "field 'red'", ImageView.class);
    target.ver2 = Utils.findRequiredViewAsType(source, R.id.new_version_ver2, "field 'ver2'", TextView.class);
    target.ver1 = Utils.findRequiredViewAsType(source, R.id.new_version_ver1, "field 'ver1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_version_updata, "field 'updata' and method 'onClick'");
    target.updata = Utils.castView(view, R.id.new_version_updata, "field 'updata'", TextView.class);
    updataView = view;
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
    NewVersonDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancel = null;
    target.red = null;
    target.ver2 = null;
    target.ver1 = null;
    target.updata = null;

    mCancelView.setOnClickListener(null);
    mCancelView = null;
    updataView.setOnClickListener(null);
    updataView = null;
  }
}
