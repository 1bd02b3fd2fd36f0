/*
 * Binds ShopDateView.ViewHolder's time field to the shop_time_data TextView and throws at
 * construction if that view is missing. unbind clears the field, and a second unbind throws
 * because holder is already null.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ShopDateView$ViewHolder_ViewBinding implements Unbinder {
  private ShopDateView.ViewHolder holder;

  @UiThread
  public ShopDateView$ViewHolder_ViewBinding(ShopDateView.ViewHolder holder, View view) {
    this.holder = holder;

    holder.time = Utils.findRequiredViewAsType(view, R.id.shop_time_data, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDateView.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first so that the guard above catches repeat calls.
    this.holder = null;

    holder.time = null;
  }
}
