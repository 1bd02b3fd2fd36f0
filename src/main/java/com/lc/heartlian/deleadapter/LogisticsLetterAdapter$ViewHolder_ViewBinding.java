/*
 * Binds the single letter TextView of a LogisticsLetterAdapter row and clears it on unbind. The
 * lookup throws if the layout lacks the logistics_letter id or that view is not a TextView, and
 * unbind works once and then throws on a second call.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class LogisticsLetterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsLetterAdapter.ViewHolder target;

  @UiThread
  public LogisticsLetterAdapter$ViewHolder_ViewBinding(LogisticsLetterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mLogisticsLetter = Utils.findRequiredViewAsType(source, R.id.logistics_letter, "field 'mLogisticsLetter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsLetterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogisticsLetter = null;
  }
}
