/*
 * Connects the four views of one goods tile (image, price, name and background container) to the
 * matching RushView.ViewHolder fields, and clears them again in unbind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class RushView$ViewHolder_ViewBinding implements Unbinder {
  private RushView.ViewHolder target;

  @UiThread
  public RushView$ViewHolder_ViewBinding(RushView.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.goodk_item_image, "field 'image'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.goodk_item_price, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.goodk_item_name, "field 'name'", TextView.class);
    // bg must be a RelativeLayout in the layout; any other type, or a missing id, makes the lookup
    // throw.
    target.bg = Utils.findRequiredViewAsType(source, R.id.goodk_item_bg, "field 'bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RushView.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.price = null;
    target.name = null;
    target.bg = null;
  }
}
