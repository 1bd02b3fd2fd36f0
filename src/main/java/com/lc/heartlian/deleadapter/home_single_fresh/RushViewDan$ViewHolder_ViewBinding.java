/*
 * Binds a RushViewDan.ViewHolder's four view fields to views found under an item layout, and
 * clears them again on unbind. The constructor looks up and casts each id under the source view.
 * unbind may run only once per binding, because a second call throws.
 */
package com.lc.heartlian.deleadapter.home_single_fresh;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class RushViewDan$ViewHolder_ViewBinding implements Unbinder {
  private RushViewDan.ViewHolder target;

  @UiThread
  public RushViewDan$ViewHolder_ViewBinding(RushViewDan.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name goes into that failure's message.
    target.image = Utils.findRequiredViewAsType(source, R.id.goodk_item_image, "field 'image'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.goodk_item_price, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.goodk_item_name, "field 'name'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.goodk_item_bg, "field 'bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RushViewDan.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated unbind be caught by the check
    // above.
    this.target = null;

    target.image = null;
    target.price = null;
    target.name = null;
    target.bg = null;
  }
}
