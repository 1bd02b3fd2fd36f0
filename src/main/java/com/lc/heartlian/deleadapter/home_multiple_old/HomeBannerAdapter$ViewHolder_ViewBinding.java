/*
 * Binds a HomeBannerAdapter.ViewHolder to its inflated views and releases them later. The
 * constructor finds the banner and the blur image in the source view by id, and fails if either is
 * missing or has the wrong type. unbind then clears both fields.
 */
package com.lc.heartlian.deleadapter.home_multiple_old;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.homebanner.HomeBannerView;

public class HomeBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeBannerAdapter.ViewHolder target;

  @UiThread
  public HomeBannerAdapter$ViewHolder_ViewBinding(HomeBannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mzBannerView = Utils.findRequiredViewAsType(source, R.id.home_title_banner_mzbanner, "field 'mzBannerView'", HomeBannerView.class);
    target.iv_blur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'iv_blur'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBannerAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so this check makes a second unbind throw instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mzBannerView = null;
    target.iv_blur = null;
  }
}
