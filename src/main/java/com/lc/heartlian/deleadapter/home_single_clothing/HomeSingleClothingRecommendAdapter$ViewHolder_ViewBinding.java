/*
 * Connects the twenty-four view fields of HomeSingleClothingRecommendAdapter.ViewHolder to views
 * in one inflated cell, and clears them again in unbind. The fields are an image, a title and a
 * price text for each of six slots, plus six containers. ButterKnife.bind, called in the holder's
 * constructor, locates this class from the holder's class name plus "_ViewBinding" and runs its
 * constructor. That constructor must finish for every field before the adapter binds data, because
 * onBindViewHolder and its click listeners touch all of them.
 */
package com.lc.heartlian.deleadapter.home_single_clothing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeSingleClothingRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleClothingRecommendAdapter.ViewHolder holder;

  @UiThread
  public HomeSingleClothingRecommendAdapter$ViewHolder_ViewBinding(
      HomeSingleClothingRecommendAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // If an id is missing under source, or its view has another type, this lookup throws
    // IllegalStateException naming the field from its description. The holder then stays partly
    // bound, with only the fields above that point set.
    holder.rivOne = Utils.findRequiredViewAsType(source, R.id.riv_one, "field 'rivOne'", RoundedImageView.class);
    holder.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    holder.tvPriceOne = Utils.findRequiredViewAsType(source, R.id.tv_price_one, "field 'tvPriceOne'", TextView.class);
    holder.rivTwo = Utils.findRequiredViewAsType(source, R.id.riv_two, "field 'rivTwo'", RoundedImageView.class);
    holder.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    holder.tvPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_price_two, "field 'tvPriceTwo'", TextView.class);
    holder.rivThree = Utils.findRequiredViewAsType(source, R.id.riv_three, "field 'rivThree'", RoundedImageView.class);
    holder.tvTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
    holder.tvPriceThree = Utils.findRequiredViewAsType(source, R.id.tv_price_three, "field 'tvPriceThree'", TextView.class);
    holder.rivFour = Utils.findRequiredViewAsType(source, R.id.riv_four, "field 'rivFour'", RoundedImageView.class);
    holder.tvTitleFour = Utils.findRequiredViewAsType(source, R.id.tv_title_four, "field 'tvTitleFour'", TextView.class);
    holder.tvPriceFour = Utils.findRequiredViewAsType(source, R.id.tv_price_four, "field 'tvPriceFour'", TextView.class);
    holder.rivFive = Utils.findRequiredViewAsType(source, R.id.riv_five, "field 'rivFive'", RoundedImageView.class);
    holder.tvTitleFive = Utils.findRequiredViewAsType(source, R.id.tv_title_five, "field 'tvTitleFive'", TextView.class);
    holder.tvPriceFive = Utils.findRequiredViewAsType(source, R.id.tv_price_five, "field 'tvPriceFive'", TextView.class);
    holder.rivSix = Utils.findRequiredViewAsType(source, R.id.riv_six, "field 'rivSix'", RoundedImageView.class);
    holder.tvTitleSix = Utils.findRequiredViewAsType(source, R.id.tv_title_six, "field 'tvTitleSix'", TextView.class);
    holder.tvPriceSix = Utils.findRequiredViewAsType(source, R.id.tv_price_six, "field 'tvPriceSix'", TextView.class);
    // The six LinearLayouts are looked up after all image and text views. They are the click
    // targets the adapter wires to openBannerOne through openBannerSix.
    holder.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    holder.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    holder.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    holder.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    holder.llFive = Utils.findRequiredViewAsType(source, R.id.ll_five, "field 'llFive'", LinearLayout.class);
    holder.llSix = Utils.findRequiredViewAsType(source, R.id.ll_six, "field 'llSix'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleClothingRecommendAdapter.ViewHolder holder = this.holder;
    // Reading holder into a local and nulling the field first makes a second unbind throw instead
    // of clearing again.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Every field set in the constructor is reset here, so a holder kept alive after unbind no
    // longer references the cell's views.
    holder.rivOne = null;
    holder.tvTitleOne = null;
    holder.tvPriceOne = null;
    holder.rivTwo = null;
    holder.tvTitleTwo = null;
    holder.tvPriceTwo = null;
    holder.rivThree = null;
    holder.tvTitleThree = null;
    holder.tvPriceThree = null;
    holder.rivFour = null;
    holder.tvTitleFour = null;
    holder.tvPriceFour = null;
    holder.rivFive = null;
    holder.tvTitleFive = null;
    holder.tvPriceFive = null;
    holder.rivSix = null;
    holder.tvTitleSix = null;
    holder.tvPriceSix = null;
    holder.llOne = null;
    holder.llTwo = null;
    holder.llThree = null;
    holder.llFour = null;
    holder.llFive = null;
    holder.llSix = null;
  }
}
