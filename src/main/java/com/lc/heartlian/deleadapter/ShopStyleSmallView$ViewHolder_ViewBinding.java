/*
 * Binds the TextView with id item_add_contact2_title into the holder's name field. unbind nulls
 * that field, and throws IllegalStateException if the bindings were already cleared.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ShopStyleSmallView$ViewHolder_ViewBinding implements Unbinder {
  private ShopStyleSmallView.ViewHolder target;

  @UiThread
  public ShopStyleSmallView$ViewHolder_ViewBinding(ShopStyleSmallView.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is absent or is not a TextView, naming the field
    // in its message.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_add_contact2_title, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopStyleSmallView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
