/*
 * Binds the four countdown TextViews of a CutDetailTimerView by id and releases them in unbind.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.lc.heartlian.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CutDetailTimerView_ViewBinding implements Unbinder {
  private CutDetailTimerView target;

  @UiThread
  public CutDetailTimerView_ViewBinding(CutDetailTimerView target) {
    // The view doubles as the search root when no separate source is given.
    this(target, target);
  }

  @UiThread
  public CutDetailTimerView_ViewBinding(CutDetailTimerView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView, so a
    // layout change surfaces here rather than as a null field.
    target.mCutTitleDay = Utils.findRequiredViewAsType(source, R.id.cut_title_day, "field 'mCutTitleDay'", TextView.class);
    target.mCutTitleHour = Utils.findRequiredViewAsType(source, R.id.cut_title_hour, "field 'mCutTitleHour'", TextView.class);
    target.mCutTitleSec = Utils.findRequiredViewAsType(source, R.id.cut_title_sec, "field 'mCutTitleSec'", TextView.class);
    target.mCutTitleMin = Utils.findRequiredViewAsType(source, R.id.cut_title_min, "field 'mCutTitleMin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutDetailTimerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the null check above reject a repeat call.
    this.target = null;

    target.mCutTitleDay = null;
    target.mCutTitleHour = null;
    target.mCutTitleSec = null;
    target.mCutTitleMin = null;
  }
}
