/*
 * Connects the six view fields of HomeTabAdapter.ViewHolder to views in the inflated row, found by
 * id, and clears them again on unbind. The constructor fills each field through
 * Utils.findRequiredViewAsType, which throws if a view with that id is missing or has another
 * type. unbind drops its own target reference first and then nulls every field, so the holder no
 * longer points at the row's views.
 */
package com.lc.heartlian.deleadapter.home_multiple_old;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.view.UPMarqueeView;

public class HomeTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTabAdapter.ViewHolder target;

  @UiThread
  public HomeTabAdapter$ViewHolder_ViewBinding(HomeTabAdapter.ViewHolder target, View source) {
    this.target = target;

    // The icon grid is bound as the custom MyRecyclerview rather than a plain RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_tt_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.hot = Utils.findRequiredViewAsType(source, R.id.home_tt_hot, "field 'hot'", LinearLayout.class);
    target.upMarqueeView = Utils.findRequiredViewAsType(source, R.id.home_tt_up, "field 'upMarqueeView'", UPMarqueeView.class);
    target.sctt = Utils.findRequiredViewAsType(source, R.id.home_tt_sctt, "field 'sctt'", ImageView.class);
    target.home_tt_more = Utils.findRequiredViewAsType(source, R.id.home_tt_more, "field 'home_tt_more'", ImageView.class);
    target.home_tt_more_click = Utils.findRequiredViewAsType(source, R.id.home_tt_more_click, "field 'home_tt_more_click'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.hot = null;
    target.upMarqueeView = null;
    target.sctt = null;
    target.home_tt_more = null;
    target.home_tt_more_click = null;
  }
}
