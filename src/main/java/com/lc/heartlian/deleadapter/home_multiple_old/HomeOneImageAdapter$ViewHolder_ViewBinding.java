/*
 * Binds a HomeOneImageAdapter.ViewHolder to its single ad image by id, and throws if the view is
 * missing or is not an ImageView. unbind clears the field and the target.
 */
package com.lc.heartlian.deleadapter.home_multiple_old;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class HomeOneImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeOneImageAdapter.ViewHolder target;

  @UiThread
  public HomeOneImageAdapter$ViewHolder_ViewBinding(HomeOneImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mShopImageitemIv = Utils.findRequiredViewAsType(source, R.id.home_imageitem_iv, "field 'mShopImageitemIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOneImageAdapter.ViewHolder target = this.target;
    // Because the target is nulled first, calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopImageitemIv = null;
  }
}
