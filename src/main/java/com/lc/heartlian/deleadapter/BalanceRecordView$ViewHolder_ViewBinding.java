/*
 * Binds the title, time and money TextViews of a BalanceRecordView holder from its row and
 * releases them. unbind works once; after it the holder's fields are null and a repeat call
 * throws.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class BalanceRecordView$ViewHolder_ViewBinding implements Unbinder {
  private BalanceRecordView.ViewHolder target;

  @UiThread
  public BalanceRecordView$ViewHolder_ViewBinding(BalanceRecordView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at holder creation if the row lacks the id or the view is not a TextView,
    // so a layout mismatch shows up immediately.
    target.title = Utils.findRequiredViewAsType(source, R.id.inte_detali_title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.inte_detali_time, "field 'time'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.inte_detali_money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceRecordView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.money = null;
  }
}
