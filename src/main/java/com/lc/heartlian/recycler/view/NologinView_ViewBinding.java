/*
 * Injects NologinView's login field from the view with id car_title_login in the source, and
 * unbind nulls it.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class NologinView_ViewBinding implements Unbinder {
  private NologinView target;

  @UiThread
  public NologinView_ViewBinding(NologinView target, View source) {
    this.target = target;

    target.login = Utils.findRequiredViewAsType(source, R.id.car_title_login, "field 'login'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NologinView target = this.target;
    // The target is cleared before the field, so a second unbind call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login = null;
  }
}
