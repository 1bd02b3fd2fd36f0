/*
 * Sets the name TextView of a CityView row holder from the row view by id and clears it in unbind.
 * A missing or mistyped view throws at lookup. A repeated unbind throws because the target is
 * already null.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CityView$ViewHolder_ViewBinding implements Unbinder {
  private CityView.ViewHolder target;

  @UiThread
  public CityView$ViewHolder_ViewBinding(CityView.ViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
