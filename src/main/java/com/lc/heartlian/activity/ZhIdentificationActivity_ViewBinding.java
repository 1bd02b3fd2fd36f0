/*
 * Binds ZhIdentificationActivity's title text view and two image views by id, with no click
 * handling. unbind nulls those three fields and can run only once. A second call throws
 * IllegalStateException, since the cleared target is how it detects that bindings are already
 * gone.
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

public class ZhIdentificationActivity_ViewBinding implements Unbinder {
  private ZhIdentificationActivity target;

  @UiThread
  public ZhIdentificationActivity_ViewBinding(ZhIdentificationActivity target) {
    // The one-argument form searches the activity window's decor view, so setContentView must have
    // run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhIdentificationActivity_ViewBinding(ZhIdentificationActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mIdentificationYyzz = Utils.findRequiredViewAsType(source, R.id.identification_yyzz, "field 'mIdentificationYyzz'", ImageView.class);
    target.mIdentificationXzykz = Utils.findRequiredViewAsType(source, R.id.identification_xzykz, "field 'mIdentificationXzykz'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhIdentificationActivity target = this.target;
    // A null target shows that unbind already ran, so a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mIdentificationYyzz = null;
    target.mIdentificationXzykz = null;
  }
}
