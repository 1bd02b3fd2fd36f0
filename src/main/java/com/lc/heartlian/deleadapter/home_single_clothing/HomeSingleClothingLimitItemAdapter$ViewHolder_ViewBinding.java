/*
 * Connects the five view fields of HomeSingleClothingLimitItemAdapter.ViewHolder to views in one
 * inflated cell, and later disconnects them. ButterKnife.bind, called in the holder's constructor,
 * finds this class from the holder's class name plus "_ViewBinding" and runs its constructor.
 * After that, unbind may be called at most once.
 */
package com.lc.heartlian.deleadapter.home_single_clothing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeSingleClothingLimitItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleClothingLimitItemAdapter.ViewHolder holder;

  @UiThread
  public HomeSingleClothingLimitItemAdapter$ViewHolder_ViewBinding(
      HomeSingleClothingLimitItemAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws IllegalStateException, with the field name taken from its description
    // string, if the id is missing under source or the view there has another type.
    holder.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    holder.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    holder.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleClothingLimitItemAdapter.ViewHolder holder = this.holder;
    // On a second call, holder is already null, so the call throws instead of clearing again.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.riv = null;
    holder.tvTitle = null;
    holder.tvPrice = null;
    holder.ivBottom = null;
    holder.rl_bg = null;
  }
}
