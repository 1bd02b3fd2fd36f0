/*
 * Binds the one TextView of a CashZysxView row holder to its id and releases it on unbind. The
 * lookup throws if the id is missing or not a TextView. unbind throws on a second call because it
 * clears the target first.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CashZysxView$ViewHolder_ViewBinding implements Unbinder {
  private CashZysxView.ViewHolder target;

  @UiThread
  public CashZysxView$ViewHolder_ViewBinding(CashZysxView.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.item_cash_tv, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashZysxView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
