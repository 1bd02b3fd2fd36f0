/*
 * Connects the eight views of a LogisticsMiddleView row to its ViewHolder: the day and time texts,
 * two status texts, the plain and short connector views, the DashView and the marker view. The
 * plain View fields are looked up without a type check, and the others are cast to TextView or
 * DashView. Every lookup throws when its id is absent. unbind clears all eight once and throws if
 * called again.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.DashView;

public class LogisticsMiddleView$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsMiddleView.ViewHolder target;

  @UiThread
  public LogisticsMiddleView$ViewHolder_ViewBinding(LogisticsMiddleView.ViewHolder target,
      View source) {
    this.target = target;

    target.day = Utils.findRequiredViewAsType(source, R.id.logistics_middle_day, "field 'day'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.logistics_middle_time, "field 'time'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.logistics_middle_view, "field 'line'");
    target.shortview = Utils.findRequiredView(source, R.id.logistics_middle_shortview, "field 'shortview'");
    target.redline = Utils.findRequiredViewAsType(source, R.id.logistics_middle_redline, "field 'redline'", DashView.class);
    target.oval = Utils.findRequiredView(source, R.id.logistics_middle_oval, "field 'oval'");
    target.status1 = Utils.findRequiredViewAsType(source, R.id.logistics_middle_status1, "field 'status1'", TextView.class);
    target.status2 = Utils.findRequiredViewAsType(source, R.id.logistics_middle_status2, "field 'status2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsMiddleView.ViewHolder target = this.target;
    // Nulling target before the fields means a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
    target.time = null;
    target.line = null;
    target.shortview = null;
    target.redline = null;
    target.oval = null;
    target.status1 = null;
    target.status2 = null;
  }
}
