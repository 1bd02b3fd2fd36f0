/*
 * Attaches a HomeSingleClothingHeadlineAdapter.ViewHolder to its layout. The constructor looks up
 * the marquee view and the icon by id, and unbind sets both fields back to null, succeeding only
 * once.
 */
package com.lc.heartlian.deleadapter.home_single_clothing;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.UPMarqueeView;

public class HomeSingleClothingHeadlineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleClothingHeadlineAdapter.ViewHolder viewHolder;

  @UiThread
  public HomeSingleClothingHeadlineAdapter$ViewHolder_ViewBinding(HomeSingleClothingHeadlineAdapter.ViewHolder target,
      View source) {
    this.viewHolder = target;

    // Throws if the layout lacks home_tt_up or it is not a UPMarqueeView.
    target.upMarqueeView = Utils.findRequiredViewAsType(source, R.id.home_tt_up, "field 'upMarqueeView'", UPMarqueeView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleClothingHeadlineAdapter.ViewHolder target = this.viewHolder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;

    target.upMarqueeView = null;
    target.iv = null;
  }
}
