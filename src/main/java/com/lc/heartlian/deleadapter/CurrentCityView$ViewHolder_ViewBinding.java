/*
 * Looks up the three CurrentCityView.ViewHolder text fields by id in the row view at construction,
 * and nulls them on unbind. A second unbind throws IllegalStateException because the stored holder
 * is cleared first.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CurrentCityView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private CurrentCityView.ViewHolder target;

  @UiThread
  public CurrentCityView$ViewHolder_ViewBinding(CurrentCityView.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view class makes these required lookups fail at construction.
    target.dw = Utils.findRequiredViewAsType(source, R.id.current_city_dw, "field 'dw'", TextView.class);
    target.currentCity = Utils.findRequiredViewAsType(source, R.id.item_tv_city, "field 'currentCity'", TextView.class);
    target.allcourtry = Utils.findRequiredViewAsType(source, R.id.item_tv_allcourtry, "field 'allcourtry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentCityView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dw = null;
    target.currentCity = null;
    target.allcourtry = null;
  }
}
