/*
 * Attaches a HomeSingleClothingLimitAdapter.ViewHolder to its layout. The constructor looks up
 * five views by id, each cast to its type, including the countdown view, the nested RecyclerView
 * and the empty-state panel. unbind sets these fields back to null and works only once per
 * instance.
 */
package com.lc.heartlian.deleadapter.home_single_clothing;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.timer.HomeSingleClothingTimerView;

public class HomeSingleClothingLimitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleClothingLimitAdapter.ViewHolder viewHolder;

  @UiThread
  public HomeSingleClothingLimitAdapter$ViewHolder_ViewBinding(HomeSingleClothingLimitAdapter.ViewHolder target,
      View source) {
    this.viewHolder = target;

    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The id is "timer" but the field is timerview. The lookup goes by the id.
    target.timerview = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timerview'", HomeSingleClothingTimerView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleClothingLimitAdapter.ViewHolder target = this.viewHolder;
    // viewHolder is cleared right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;

    target.rlMore = null;
    target.tvTime = null;
    target.timerview = null;
    target.rv = null;
    target.rl_empty = null;
  }
}
