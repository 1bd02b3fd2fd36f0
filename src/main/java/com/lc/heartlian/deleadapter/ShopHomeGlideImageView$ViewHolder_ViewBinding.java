/*
 * Wires ShopHomeGlideImageView.ViewHolder to its two ImageViews. The constructor fetches
 * home_glide_image1 and home_glide_image2 from the row and stores them in the holder, and unbind
 * clears both fields.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ShopHomeGlideImageView$ViewHolder_ViewBinding implements Unbinder {
  private ShopHomeGlideImageView.ViewHolder target;

  /**
   * The lookup throws, naming the field, if an id is missing or its view is not an ImageView.
   */
  @UiThread
  public ShopHomeGlideImageView$ViewHolder_ViewBinding(ShopHomeGlideImageView.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.home_glide_image1, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.home_glide_image2, "field 'imageView2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeGlideImageView.ViewHolder target = this.target;
    // A second call to unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView1 = null;
    target.imageView2 = null;
  }
}
