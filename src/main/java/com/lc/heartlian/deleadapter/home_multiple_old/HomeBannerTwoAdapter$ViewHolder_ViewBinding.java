/*
 * Binds a HomeBannerTwoAdapter.ViewHolder to its banner view by id, and throws if the view is
 * missing or has the wrong type. unbind clears the field and the target.
 */
package com.lc.heartlian.deleadapter.home_multiple_old;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.homebanner.HomeBannerView;

public class HomeBannerTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeBannerTwoAdapter.ViewHolder target;

  @UiThread
  public HomeBannerTwoAdapter$ViewHolder_ViewBinding(HomeBannerTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mzBannerView = Utils.findRequiredViewAsType(source, R.id.home_two_banner_mzbanner, "field 'mzBannerView'", HomeBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBannerTwoAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mzBannerView = null;
  }
}
