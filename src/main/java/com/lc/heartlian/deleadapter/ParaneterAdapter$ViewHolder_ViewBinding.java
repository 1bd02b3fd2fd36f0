/*
 * Fills the parameter row holder's name and value TextViews by id from the inflated row and clears
 * them on unbind, which throws if it is called a second time.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ParaneterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ParaneterAdapter.ViewHolder target;

  @UiThread
  public ParaneterAdapter$ViewHolder_ViewBinding(ParaneterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both ids must be present under source and both views must be TextViews. The quoted names
    // label a failed lookup.
    target.mParamterName = Utils.findRequiredViewAsType(source, R.id.paramter_name, "field 'mParamterName'", TextView.class);
    target.mParamterStyle = Utils.findRequiredViewAsType(source, R.id.paramter_style, "field 'mParamterStyle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParaneterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParamterName = null;
    target.mParamterStyle = null;
  }
}
