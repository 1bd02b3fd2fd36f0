/*
 * Follows ButterKnife's generated binding pattern for the limit adapter's holder. The constructor
 * looks up the timer, time label, "more" link, goods grid and title image by id and assigns them
 * to the holder's fields. unbind nulls all five fields and clears the target, so calling it twice
 * throws IllegalStateException.
 */
package com.lc.heartlian.deleadapter.home_single_common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.timer.HomeSingleCommonTimerView;

public class HomeSingleCommonLimitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonLimitAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonLimitAdapter$ViewHolder_ViewBinding(
      HomeSingleCommonLimitAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or the view has a different
    // type, so the layout must contain all five ids.
    target.timerview = Utils.findRequiredViewAsType(source, R.id.timerview, "field 'timerview'", HomeSingleCommonTimerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonLimitAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind call hits the guard above.
    this.target = null;

    target.timerview = null;
    target.tvTime = null;
    target.tvMore = null;
    target.recyclerview = null;
    target.iv_title = null;
  }
}
