/*
 * Connects HomeLimitBuyAdapter.ViewHolder's fields to the views of its inflated row.
 * ButterKnife.bind in the holder's constructor finds this class by its name and calls its
 * constructor. The constructor looks up each view by id in source and fails with an exception
 * naming the field if a view is missing or of another type. unbind() nulls the same fields again
 * and works once per instance.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.timer.HomeRushTimerView;

public class HomeLimitBuyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeLimitBuyAdapter.ViewHolder target;

  @UiThread
  public HomeLimitBuyAdapter$ViewHolder_ViewBinding(HomeLimitBuyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.timerview = Utils.findRequiredViewAsType(source, R.id.timerview, "field 'timerview'", HomeRushTimerView.class);
    target.recyclerview_tab = Utils.findRequiredViewAsType(source, R.id.recyclerview_tab, "field 'recyclerview_tab'", RecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rl_more = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLimitBuyAdapter.ViewHolder target = this.target;
    // The first call nulls target just below, so a second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timerview = null;
    target.recyclerview_tab = null;
    target.recyclerview = null;
    target.ll_empty = null;
    target.rl_more = null;
  }
}
