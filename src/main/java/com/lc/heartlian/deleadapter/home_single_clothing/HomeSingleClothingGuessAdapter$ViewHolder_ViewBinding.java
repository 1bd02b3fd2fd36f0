/*
 * Attaches a HomeSingleClothingGuessAdapter.ViewHolder to the views of one inflated item layout.
 * The constructor looks up five views by id in source and stores each, cast to its expected type,
 * in the matching holder field. unbind later sets those same fields back to null and can succeed
 * only once per instance.
 */
package com.lc.heartlian.deleadapter.home_single_clothing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeSingleClothingGuessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleClothingGuessAdapter.ViewHolder viewHolder;

  @UiThread
  public HomeSingleClothingGuessAdapter$ViewHolder_ViewBinding(HomeSingleClothingGuessAdapter.ViewHolder target,
      View source) {
    this.viewHolder = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. A layout missing any of these five ids therefore fails while the holder is
    // being built.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ImageView.class);
    target.llTagContainer = Utils.findRequiredViewAsType(source, R.id.ll_tag_container, "field 'llTagContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleClothingGuessAdapter.ViewHolder target = this.viewHolder;
    // Setting viewHolder to null right after this check makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;

    target.iv = null;
    target.tvName = null;
    target.tvPrice = null;
    target.ivAction = null;
    target.llTagContainer = null;
  }
}
