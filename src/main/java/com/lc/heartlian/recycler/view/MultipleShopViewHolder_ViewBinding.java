/*
 * Injects the four view fields of MultipleShopViewHolder by finding their ids in the source view,
 * and unbind nulls them again.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class MultipleShopViewHolder_ViewBinding implements Unbinder {
  private MultipleShopViewHolder target;

  @UiThread
  public MultipleShopViewHolder_ViewBinding(MultipleShopViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the view with this id to exist and be of the given type. The quoted field
    // name appears in the error when it is not.
    target.name = Utils.findRequiredViewAsType(source, R.id.multiple_shop_title, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.multiple_shop_iv, "field 'pic'", ImageView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.multiple_shop_itme, "field 'bg'", RelativeLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.multiple_shop_number, "field 'number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleShopViewHolder target = this.target;
    // Because target is set to null just below, a second unbind call throws here instead of
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.pic = null;
    target.bg = null;
    target.number = null;
  }
}
