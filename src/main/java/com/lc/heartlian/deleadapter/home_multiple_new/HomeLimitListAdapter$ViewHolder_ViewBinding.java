/*
 * Connects HomeLimitListAdapter.ViewHolder's fields to the views of one product row.
 * ButterKnife.bind, called from the holder's constructor, locates this class by name and runs its
 * constructor. The constructor finds each of the row's views by id inside source and casts it to
 * the declared class. A missing id or a view of another type throws an exception that names the
 * field. unbind() sets those fields back to null so the holder stops referencing the row's views.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class HomeLimitListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeLimitListAdapter.ViewHolder target;

  @UiThread
  public HomeLimitListAdapter$ViewHolder_ViewBinding(HomeLimitListAdapter.ViewHolder target,
      View source) {
    // target is kept only so that unbind() can clear the same holder later.
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.rlBuy = Utils.findRequiredViewAsType(source, R.id.rl_buy, "field 'rlBuy'", LinearLayout.class);
    target.rl_buy_empty = Utils.findRequiredViewAsType(source, R.id.rl_buy_empty, "field 'rl_buy_empty'", LinearLayout.class);
    target.tv_yure = Utils.findRequiredViewAsType(source, R.id.tv_yure, "field 'tv_yure'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLimitListAdapter.ViewHolder target = this.target;
    // target was nulled by the first unbind(), so calling it again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvOriginPrice = null;
    target.progressbar = null;
    target.tvProgress = null;
    target.rlBuy = null;
    target.rl_buy_empty = null;
    target.tv_yure = null;
    target.tv = null;
  }
}
