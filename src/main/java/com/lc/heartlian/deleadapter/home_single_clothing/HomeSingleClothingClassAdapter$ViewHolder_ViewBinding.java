/*
 * Connects the fourteen view fields of HomeSingleClothingClassAdapter.ViewHolder to views in its
 * item layout and releases them. ButterKnife.bind in the holder's constructor finds this class by
 * its name and runs the constructor, so every lookup happens once per holder, when it is created.
 * The fields form three groups of image, title, price and container for the three goods slots,
 * plus the rounded image and the label.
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

public class HomeSingleClothingClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set here and cleared by unbind; a null value afterwards marks the bindings as released.
   */
  private HomeSingleClothingClassAdapter.ViewHolder target;

  @UiThread
  public HomeSingleClothingClassAdapter$ViewHolder_ViewBinding(
      HomeSingleClothingClassAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an exception that names the field from the given description
    // when the id is missing or the view has another type.
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvPriceOne = Utils.findRequiredViewAsType(source, R.id.tv_price_one, "field 'tvPriceOne'", TextView.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.tvPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_price_two, "field 'tvPriceTwo'", TextView.class);
    target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    target.tvTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
    target.tvPriceThree = Utils.findRequiredViewAsType(source, R.id.tv_price_three, "field 'tvPriceThree'", TextView.class);
    target.rlThree = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleClothingClassAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call reaches the check above and throws instead
    // of running again.
    this.target = null;

    target.riv = null;
    target.ivOne = null;
    target.tvTitleOne = null;
    target.tvPriceOne = null;
    target.rlOne = null;
    target.ivTwo = null;
    target.tvTitleTwo = null;
    target.tvPriceTwo = null;
    target.rlTwo = null;
    target.ivThree = null;
    target.tvTitleThree = null;
    target.tvPriceThree = null;
    target.rlThree = null;
    target.tv_label = null;
  }
}
