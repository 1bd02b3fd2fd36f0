/*
 * Binds the image view with id shop_item_oneimage into the holder's bannner field, and clears that
 * field again on unbind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ShopOneImageView$ViewHolder_ViewBinding implements Unbinder {
  private ShopOneImageView.ViewHolder target;

  @UiThread
  public ShopOneImageView$ViewHolder_ViewBinding(ShopOneImageView.ViewHolder target, View source) {
    this.target = target;

    target.bannner = Utils.findRequiredViewAsType(source, R.id.shop_item_oneimage, "field 'bannner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOneImageView.ViewHolder target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannner = null;
  }
}
