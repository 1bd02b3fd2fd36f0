/*
 * Wires ShopLongImageView.ViewHolder to its single ImageView, shop_image_long, on construction and
 * clears that reference in unbind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ShopLongImageView$ViewHolder_ViewBinding implements Unbinder {
  private ShopLongImageView.ViewHolder target;

  /**
   * The lookup throws, naming field imageView, if the row lacks that id or the view is not an
   * ImageView.
   */
  @UiThread
  public ShopLongImageView$ViewHolder_ViewBinding(ShopLongImageView.ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.shop_image_long, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopLongImageView.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
