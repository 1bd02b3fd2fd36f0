/*
 * Connects a ProfitTitleView.ViewHolder to its inflated row: the constructor looks up the month
 * and money TextViews by id and stores them on the holder, and unbind releases them again.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ProfitTitleView$ViewHolder_ViewBinding implements Unbinder {
  private ProfitTitleView.ViewHolder target;

  @UiThread
  public ProfitTitleView$ViewHolder_ViewBinding(ProfitTitleView.ViewHolder target, View source) {
    this.target = target;

    target.month = Utils.findRequiredViewAsType(source, R.id.item_prorec_month, "field 'month'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.item_prorec_monry, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitTitleView.ViewHolder target = this.target;
    // Because target is cleared just below, a second unbind finds it null and fails here, so each
    // binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.month = null;
    target.money = null;
  }
}
