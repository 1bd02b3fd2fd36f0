/*
 * Connects the fields of HomeSingleCommonBanner.ViewHolder to the banner, the background image and
 * three plain spacer views in its row. The constructor looks each one up by id, and unbind nulls
 * them all. Calling unbind a second time throws.
 */
package com.lc.heartlian.deleadapter.home_single_common;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.homebanner.HomeBannerView;

public class HomeSingleCommonBanner$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonBanner.ViewHolder viewHolder;

  @UiThread
  public HomeSingleCommonBanner$ViewHolder_ViewBinding(HomeSingleCommonBanner.ViewHolder viewHolder, View view) {
    this.viewHolder = viewHolder;
    // The typed lookups fail unless the view exists and is a HomeBannerView or ImageView. The
    // three iv_view* lookups below only require the view to exist, because the holder declares
    // them as plain View.
    viewHolder.bannerView = Utils.findRequiredViewAsType(view, R.id.home_title_banner_mzbanner, "field 'bannerView'", HomeBannerView.class);
    viewHolder.iv_bg = Utils.findRequiredViewAsType(view, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    viewHolder.iv_view = Utils.findRequiredView(view, R.id.iv_view, "field 'iv_view'");
    viewHolder.iv_view1 = Utils.findRequiredView(view, R.id.iv_view1, "field 'iv_view1'");
    viewHolder.iv_view2 = Utils.findRequiredView(view, R.id.iv_view2, "field 'iv_view2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonBanner.ViewHolder viewHolder = this.viewHolder;
    // A repeated unbind throws rather than silently doing nothing, since this.viewHolder is
    // already null.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.bannerView = null;
    viewHolder.iv_bg = null;
    viewHolder.iv_view = null;
    viewHolder.iv_view1 = null;
    viewHolder.iv_view2 = null;
  }
}
