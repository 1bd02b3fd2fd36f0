/*
 * Connects a ProvinceView.ViewHolder to its row by storing the area_name TextView in its text
 * field, and releases it on unbind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ProvinceView$ViewHolder_ViewBinding implements Unbinder {
  private ProvinceView.ViewHolder target;

  @UiThread
  public ProvinceView$ViewHolder_ViewBinding(ProvinceView.ViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks area_name.
    target.text = Utils.findRequiredViewAsType(source, R.id.area_name, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceView.ViewHolder target = this.target;
    // target is cleared first, so a second unbind call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
