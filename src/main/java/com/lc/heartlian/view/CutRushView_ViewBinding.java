/*
 * Looks up the six views of a CutRushView by id and stores them in its fields, and unbind nulls
 * them again. A second unbind throws IllegalStateException because target is cleared on the first.
 */
package com.lc.heartlian.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CutRushView_ViewBinding implements Unbinder {
  private CutRushView target;

  @UiThread
  public CutRushView_ViewBinding(CutRushView target) {
    // Passing the view as both target and source searches the view's own inflated children.
    this(target, target);
  }

  @UiThread
  public CutRushView_ViewBinding(CutRushView target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not a TextView, so once binding
    // succeeds none of these fields is null.
    target.hour1 = Utils.findRequiredViewAsType(source, R.id.cut_rush_hour1, "field 'hour1'", TextView.class);
    target.day1 = Utils.findRequiredViewAsType(source, R.id.cut_rush_day1, "field 'day1'", TextView.class);
    target.dian1 = Utils.findRequiredViewAsType(source, R.id.cut_rush_dian1, "field 'dian1'", TextView.class);
    target.min1 = Utils.findRequiredViewAsType(source, R.id.cut_rush_min1, "field 'min1'", TextView.class);
    target.dian2 = Utils.findRequiredViewAsType(source, R.id.cut_rush_dian2, "field 'dian2'", TextView.class);
    target.sec1 = Utils.findRequiredViewAsType(source, R.id.cut_rush_sec1, "field 'sec1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutRushView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hour1 = null;
    target.day1 = null;
    target.dian1 = null;
    target.min1 = null;
    target.dian2 = null;
    target.sec1 = null;
  }
}
