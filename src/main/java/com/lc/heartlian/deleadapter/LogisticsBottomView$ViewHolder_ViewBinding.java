/*
 * Assigns the day, time and content TextViews of a LogisticsBottomView.ViewHolder from the source
 * view by id, and nulls them on unbind. unbind first checks and then clears the held target, so it
 * can run only once per binding; a second call throws IllegalStateException.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class LogisticsBottomView$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsBottomView.ViewHolder target;

  @UiThread
  public LogisticsBottomView$ViewHolder_ViewBinding(LogisticsBottomView.ViewHolder target,
      View source) {
    this.target = target;

    target.day = Utils.findRequiredViewAsType(source, R.id.loginstic_bottom_day, "field 'day'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.loginstic_bottom_time, "field 'time'", TextView.class);
    // Each lookup passes its field name into the error message, so a missing id or a wrong view
    // type reports which field failed.
    target.content = Utils.findRequiredViewAsType(source, R.id.loginstic_bottom_context, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsBottomView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
    target.time = null;
    target.content = null;
  }
}
