/*
 * Follows ButterKnife's generated binding pattern for the tab row's holder. The constructor finds
 * the horizontal list, the indicator line and the bar container by id and stores them in the
 * holder. unbind nulls all three and clears the target, so calling it twice throws
 * IllegalStateException.
 */
package com.lc.heartlian.deleadapter.home_single_common;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class HomeSingleCommonTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonTabAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonTabAdapter$ViewHolder_ViewBinding(
      HomeSingleCommonTabAdapter.ViewHolder target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // findRequiredView is used here, with no type check, because the vIndicator field is a plain
    // View.
    target.vIndicator = Utils.findRequiredView(source, R.id.main_line, "field 'vIndicator'");
    target.fl_bar = Utils.findRequiredViewAsType(source, R.id.fl_bar, "field 'fl_bar'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonTabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above catches a repeat call.
    this.target = null;

    target.recyclerview = null;
    target.vIndicator = null;
    target.fl_bar = null;
  }
}
