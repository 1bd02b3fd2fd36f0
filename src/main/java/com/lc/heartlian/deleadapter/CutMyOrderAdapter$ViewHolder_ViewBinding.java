/*
 * Connects each view field of a CutMyOrderAdapter.ViewHolder to the view with the matching id
 * inside the row's root view, and clears those fields again later. The constructor looks up all
 * nine views in one pass and keeps the holder. unbind() may run only once after construction,
 * because it drops the stored holder and a second call throws.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.CutBottomBar;
import com.lc.heartlian.view.CutTitleView;

public class CutMyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CutMyOrderAdapter.ViewHolder holder;

  @UiThread
  public CutMyOrderAdapter$ViewHolder_ViewBinding(CutMyOrderAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup goes through Utils.findRequiredViewAsType, which throws if the id is missing
    // from the inflated layout or the view has another class. The quoted field name appears only
    // in that error message.
    holder.time = Utils.findRequiredViewAsType(source, R.id.cut_order_time, "field 'time'", RelativeLayout.class);
    holder.cutTitleView = Utils.findRequiredViewAsType(source, R.id.cut_my_title_time, "field 'cutTitleView'", CutTitleView.class);
    holder.goodbg = Utils.findRequiredViewAsType(source, R.id.cut_good_bg, "field 'goodbg'", LinearLayout.class);
    holder.iv = Utils.findRequiredViewAsType(source, R.id.cut_good_iv, "field 'iv'", ImageView.class);
    holder.title = Utils.findRequiredViewAsType(source, R.id.cut_good_title, "field 'title'", TextView.class);
    holder.xj = Utils.findRequiredViewAsType(source, R.id.cut_good_xj, "field 'xj'", TextView.class);
    holder.yj = Utils.findRequiredViewAsType(source, R.id.cut_good_yj, "field 'yj'", TextView.class);
    holder.state = Utils.findRequiredViewAsType(source, R.id.cut_good_state, "field 'state'", ImageView.class);
    holder.cutBottomBar = Utils.findRequiredViewAsType(source, R.id.cut_bottom_bar, "field 'cutBottomBar'", CutBottomBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutMyOrderAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The stored holder is cleared before the fields, so any later unbind() reaches the exception
    // above instead of nulling the fields twice.
    this.holder = null;

    // Nulling every field means the holder no longer references the row's views once unbinding is
    // done.
    holder.time = null;
    holder.cutTitleView = null;
    holder.goodbg = null;
    holder.iv = null;
    holder.title = null;
    holder.xj = null;
    holder.yj = null;
    holder.state = null;
    holder.cutBottomBar = null;
  }
}
