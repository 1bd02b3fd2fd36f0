/*
 * Binds the address TextView and the dashed divider of a LogisticsTopView row. This DashView comes
 * from the com.fang.dashview package, not the com.lc.heartlian.view one used by the middle rows.
 * Each lookup throws on a missing id or wrong type, and unbind clears both fields once.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fang.dashview.DashView;
import com.lc.heartlian.R;

public class LogisticsTopView$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsTopView.ViewHolder target;

  @UiThread
  public LogisticsTopView$ViewHolder_ViewBinding(LogisticsTopView.ViewHolder target,
      View source) {
    this.target = target;

    target.address = Utils.findRequiredViewAsType(source, R.id.logistics_top_address, "field 'address'", TextView.class);
    target.dashView = Utils.findRequiredViewAsType(source, R.id.logistics_top_dashview, "field 'dashView'", DashView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsTopView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.dashView = null;
  }
}
