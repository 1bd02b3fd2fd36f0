/*
 * Fills ShopIdentificationActivity's title and list fields with views found by id and throws if
 * either is missing. unbind clears them again, and a second unbind throws.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;

public class ShopIdentificationActivity_ViewBinding implements Unbinder {
  private ShopIdentificationActivity target;

  @UiThread
  public ShopIdentificationActivity_ViewBinding(ShopIdentificationActivity target) {
    // The lookup root defaults to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopIdentificationActivity_ViewBinding(ShopIdentificationActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.business_license_rec, "field 'recyclerview'", MyRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopIdentificationActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
  }
}
