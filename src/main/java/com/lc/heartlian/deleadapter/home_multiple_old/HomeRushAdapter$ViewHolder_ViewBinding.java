/*
 * Connects the six view fields of HomeRushAdapter.ViewHolder to views in the inflated row, found
 * by id, and clears them again on unbind. The constructor fills each field through
 * Utils.findRequiredViewAsType, which throws if a view with that id is missing or has another
 * type. unbind drops its own target reference first and then nulls every field, so the holder no
 * longer points at the row's views.
 */
package com.lc.heartlian.deleadapter.home_multiple_old;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.HomeRushView;

public class HomeRushAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeRushAdapter.ViewHolder target;

  @UiThread
  public HomeRushAdapter$ViewHolder_ViewBinding(HomeRushAdapter.ViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_rush_rec, "field 'recyclerView'", RecyclerView.class);
    target.rushBg = Utils.findRequiredViewAsType(source, R.id.home_rush_bg, "field 'rushBg'", RelativeLayout.class);
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.home_rush_iv, "field 'imageHead'", ImageView.class);
    target.changci = Utils.findRequiredViewAsType(source, R.id.home_rush_cc, "field 'changci'", TextView.class);
    // The countdown display is bound as the custom HomeRushView, which HomeRushAdapter later gives
    // a timer tag.
    target.time = Utils.findRequiredViewAsType(source, R.id.home_rush_time, "field 'time'", HomeRushView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRushAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rushBg = null;
    target.imageHead = null;
    target.changci = null;
    target.time = null;
    target.ivMore = null;
  }
}
