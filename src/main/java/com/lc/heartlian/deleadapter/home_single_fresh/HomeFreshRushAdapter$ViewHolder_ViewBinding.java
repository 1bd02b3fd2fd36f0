/*
 * Looks up the four views that a HomeFreshRushAdapter.ViewHolder needs in the inflated item view
 * and stores them in the holder's package-private fields; unbind later drops those references
 * again.
 */
package com.lc.heartlian.deleadapter.home_single_fresh;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.HomeRushFreshTimer;

/**
 * Keeps the holder it filled so that unbind can null the same fields, and it holds that holder
 * only until unbind runs.
 */
public class HomeFreshRushAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeFreshRushAdapter.ViewHolder target;

  @UiThread
  public HomeFreshRushAdapter$ViewHolder_ViewBinding(HomeFreshRushAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_rush_rec, "field 'recyclerView'", RecyclerView.class);
    target.rushBg = Utils.findRequiredViewAsType(source, R.id.home_rush_bg, "field 'rushBg'", RelativeLayout.class);
    target.changci = Utils.findRequiredViewAsType(source, R.id.home_rush_cc, "field 'changci'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.home_rush_time, "field 'time'", HomeRushFreshTimer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFreshRushAdapter.ViewHolder target = this.target;
    // target is the bound flag: a second unbind fails here because the first one set it to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rushBg = null;
    target.changci = null;
    target.time = null;
  }
}
