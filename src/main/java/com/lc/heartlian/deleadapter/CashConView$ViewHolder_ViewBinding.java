/*
 * Assigns the five views of a CashConView row holder from the row view and clears them in unbind.
 * unbind works once: it nulls the stored target first, so a second call throws
 * IllegalStateException.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CashConView$ViewHolder_ViewBinding implements Unbinder {
  private CashConView.ViewHolder target;

  @UiThread
  public CashConView$ViewHolder_ViewBinding(CashConView.ViewHolder target, View source) {
    this.target = target;

    // Every view is required. A missing id, or a view of another class, makes the lookup throw
    // with the field named in the message.
    target.order = Utils.findRequiredViewAsType(source, R.id.item_cash_order, "field 'order'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.item_cash_money, "field 'money'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_cash_time, "field 'time'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.item_cash_state, "field 'state'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_cash_iv, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashConView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled, later unbind calls fail fast instead of clearing an already released
    // holder.
    this.target = null;

    target.order = null;
    target.money = null;
    target.time = null;
    target.state = null;
    target.imageView = null;
  }
}
