/*
 * Fills the view fields of HomeSingleClothingBanner.ViewHolder from its item view and clears them
 * again. ButterKnife.bind in the holder's constructor finds this class by its name and runs the
 * constructor, which looks up each id under the source view. unbind nulls the same five fields and
 * may run only once.
 */
package com.lc.heartlian.deleadapter.home_single_clothing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.youth.banner.Banner;

public class HomeSingleClothingBanner$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleClothingBanner.ViewHolder target;

  @UiThread
  public HomeSingleClothingBanner$ViewHolder_ViewBinding(HomeSingleClothingBanner.ViewHolder target,
      View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.home_title_banner_mzbanner, "field 'banner'", Banner.class);
    target.tv_indicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tv_indicator'", TextView.class);
    // These two fields are typed View, so the plain lookup is used and no type is checked.
    target.iv_view = Utils.findRequiredView(source, R.id.iv_view, "field 'iv_view'");
    target.iv_view1 = Utils.findRequiredView(source, R.id.iv_view1, "field 'iv_view1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleClothingBanner.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.banner = null;
    target.tv_indicator = null;
    target.iv_view = null;
    target.iv_view1 = null;
  }
}
