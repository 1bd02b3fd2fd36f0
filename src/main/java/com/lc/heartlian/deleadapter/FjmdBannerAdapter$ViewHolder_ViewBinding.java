/*
 * Connects the store-banner holder's fields to the two HomeBannerView carousels and the two
 * RelativeLayout containers in its layout, and clears them again on unbind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.homebanner.HomeBannerView;

public class FjmdBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FjmdBannerAdapter.ViewHolder target;

  @UiThread
  public FjmdBannerAdapter$ViewHolder_ViewBinding(FjmdBannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view has another type, and the
    // message names the field.
    target.moreshop = Utils.findRequiredViewAsType(source, R.id.fjmd_banner_moreshop, "field 'moreshop'", RelativeLayout.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.fjmd_banner_bg, "field 'bg'", RelativeLayout.class);
    target.mHomebannerView = Utils.findRequiredViewAsType(source, R.id.fjmd_banner_mzbanner, "field 'mHomebannerView'", HomeBannerView.class);
    target.mHomebannerView0 = Utils.findRequiredViewAsType(source, R.id.fjmd_banner_mzbanner0, "field 'mHomebannerView0'", HomeBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FjmdBannerAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreshop = null;
    target.bg = null;
    target.mHomebannerView = null;
    target.mHomebannerView0 = null;
  }
}
