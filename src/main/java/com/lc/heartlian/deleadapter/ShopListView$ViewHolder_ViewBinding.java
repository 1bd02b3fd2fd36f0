/*
 * Wires a ShopListView.ViewHolder to the twelve views of a store search row. The constructor looks
 * up each id in the row and casts it to the field's declared class, and unbind sets every field
 * back to null. The three goods slots and the navigation area are bound as RelativeLayouts, which
 * ShopListView then reads by child index.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ShopListView$ViewHolder_ViewBinding implements Unbinder {
  private ShopListView.ViewHolder target;

  /**
   * goshop is the TextView with id shop_search_goshop1, and goshop1 is the LinearLayout with id
   * shop_search_goshop. findRequiredViewAsType throws if an id is missing from source or its view
   * has a different class.
   */
  @UiThread
  public ShopListView$ViewHolder_ViewBinding(ShopListView.ViewHolder target, View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.shop_search_pic, "field 'pic'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.shop_search_name, "field 'name'", TextView.class);
    target.attention = Utils.findRequiredViewAsType(source, R.id.shop_search_attention, "field 'attention'", TextView.class);
    target.goshop = Utils.findRequiredViewAsType(source, R.id.shop_search_goshop1, "field 'goshop'", TextView.class);
    target.goshop1 = Utils.findRequiredViewAsType(source, R.id.shop_search_goshop, "field 'goshop1'", LinearLayout.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.shop_search_distance, "field 'distance'", TextView.class);
    target.goods = Utils.findRequiredViewAsType(source, R.id.shop_search_goods, "field 'goods'", RelativeLayout.class);
    target.shop1 = Utils.findRequiredViewAsType(source, R.id.shop_search_good1, "field 'shop1'", RelativeLayout.class);
    target.shop2 = Utils.findRequiredViewAsType(source, R.id.shop_search_good2, "field 'shop2'", RelativeLayout.class);
    target.shop3 = Utils.findRequiredViewAsType(source, R.id.shop_search_good3, "field 'shop3'", RelativeLayout.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.shop_search_navigation, "field 'navigation'", RelativeLayout.class);
    target.iv_shop_type = Utils.findRequiredViewAsType(source, R.id.iv_shop_type, "field 'iv_shop_type'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListView.ViewHolder target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.name = null;
    target.attention = null;
    target.goshop = null;
    target.goshop1 = null;
    target.distance = null;
    target.goods = null;
    target.shop1 = null;
    target.shop2 = null;
    target.shop3 = null;
    target.navigation = null;
    target.iv_shop_type = null;
  }
}
