/*
 * Connects ShopQrDialog's shop-name text and QR image fields to views found by id, and nulls both
 * on unbind. The one-argument constructor searches from the dialog window's decor view. Unbind is
 * allowed once, because a second call sees a null target and throws.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ShopQrDialog_ViewBinding implements Unbinder {
  private ShopQrDialog target;

  @UiThread
  public ShopQrDialog_ViewBinding(ShopQrDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopQrDialog_ViewBinding(ShopQrDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, so the shop_qr
    // layout must provide both.
    target.mShopQrShopname = Utils.findRequiredViewAsType(source, R.id.shop_qr_shopname, "field 'mShopQrShopname'", TextView.class);
    target.mShopQrShopqr = Utils.findRequiredViewAsType(source, R.id.shop_qr_shopqr, "field 'mShopQrShopqr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopQrDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopQrShopname = null;
    target.mShopQrShopqr = null;
  }
}
