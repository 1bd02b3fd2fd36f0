/*
 * Binds the five views of a shop card to GoodShopView.ViewHolder fields by looking each id up
 * under the given root view. unbind sets those same fields back to null. The binding holds its
 * holder only until unbind, which may be called once.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class GoodShopView$ViewHolder_ViewBinding implements Unbinder {
  private GoodShopView.ViewHolder target;

  @UiThread
  public GoodShopView$ViewHolder_ViewBinding(GoodShopView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view found is not of the
    // requested class.
    target.logo = Utils.findRequiredViewAsType(source, R.id.good_shop_logo, "field 'logo'", ImageView.class);
    target.shopname = Utils.findRequiredViewAsType(source, R.id.good_shop_shopname, "field 'shopname'", TextView.class);
    target.goodnumber = Utils.findRequiredViewAsType(source, R.id.good_shop_goodnumber, "field 'goodnumber'", TextView.class);
    target.classfy = Utils.findRequiredViewAsType(source, R.id.good_shop_classfy, "field 'classfy'", LinearLayout.class);
    target.goshop = Utils.findRequiredViewAsType(source, R.id.good_shop_goshop, "field 'goshop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodShopView.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.shopname = null;
    target.goodnumber = null;
    target.classfy = null;
    target.goshop = null;
  }
}
