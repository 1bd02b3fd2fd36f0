/*
 * Wires IdentificationActivity's title view and its two image views into its fields by id,
 * throwing if a view is missing. There are no click listeners, so unbind only clears the three
 * fields and the target. A second unbind throws.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class IdentificationActivity_ViewBinding implements Unbinder {
  private IdentificationActivity target;

  @UiThread
  public IdentificationActivity_ViewBinding(IdentificationActivity target) {
    // Without a source view, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentificationActivity_ViewBinding(IdentificationActivity target, View source) {
    this.target = target;

    // The title view is bound even though the activity sets its text through setTitleText.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mIdentificationYyzz = Utils.findRequiredViewAsType(source, R.id.identification_yyzz, "field 'mIdentificationYyzz'", ImageView.class);
    target.mIdentificationXzykz = Utils.findRequiredViewAsType(source, R.id.identification_xzykz, "field 'mIdentificationXzykz'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentificationActivity target = this.target;
    // Unbinding twice is rejected because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mIdentificationYyzz = null;
    target.mIdentificationXzykz = null;
  }
}
