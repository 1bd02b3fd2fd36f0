/*
 * Binds the image, price and s_price views of RushGoodView's holder by id and type when
 * constructed, and clears them in unbind. A missing id or the wrong view class fails at
 * construction. Because the holder reference is cleared first, a repeated unbind throws
 * IllegalStateException.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class RushGoodView$ViewHolder_ViewBinding implements Unbinder {
  private RushGoodView.ViewHolder holder;

  @UiThread
  public RushGoodView$ViewHolder_ViewBinding(RushGoodView.ViewHolder holder, View source) {
    this.holder = holder;

    holder.image = Utils.findRequiredViewAsType(source, R.id.rush_image, "field 'image'", ImageView.class);
    holder.price = Utils.findRequiredViewAsType(source, R.id.rush_price, "field 'price'", TextView.class);
    // s_price is bound to the view with id rush_price_gray.
    holder.s_price = Utils.findRequiredViewAsType(source, R.id.rush_price_gray, "field 's_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RushGoodView.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.image = null;
    holder.price = null;
    holder.s_price = null;
  }
}
