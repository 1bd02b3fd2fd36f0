/*
 * Binds the minimum and maximum price inputs of the price filter row to
 * ScreenPriceAdapter.ViewHolder, and nulls them in unbind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ScreenPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScreenPriceAdapter.ViewHolder target;

  @UiThread
  public ScreenPriceAdapter$ViewHolder_ViewBinding(ScreenPriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both fields must be EditText views in the inflated row; a missing id or another type throws.
    target.mGoodPriceMin = Utils.findRequiredViewAsType(source, R.id.good_price_min, "field 'mGoodPriceMin'", EditText.class);
    target.mGoodPriceMax = Utils.findRequiredViewAsType(source, R.id.good_price_max, "field 'mGoodPriceMax'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenPriceAdapter.ViewHolder target = this.target;
    // Calling unbind again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodPriceMin = null;
    target.mGoodPriceMax = null;
  }
}
