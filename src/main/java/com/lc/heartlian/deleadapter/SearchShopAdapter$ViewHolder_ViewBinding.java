/*
 * Connects the twelve view fields of SearchShopAdapter.ViewHolder to views under the row root, and
 * clears them in unbind. The fields cover the shop header views, the three goods slots and their
 * container, the navigation area and the shop type icon. ButterKnife.bind in the holder's
 * constructor calls this constructor.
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

public class SearchShopAdapter$ViewHolder_ViewBinding    implements Unbinder {
  private SearchShopAdapter.ViewHolder holder;

  @UiThread
  public SearchShopAdapter$ViewHolder_ViewBinding(SearchShopAdapter.ViewHolder holder,
                                                                                   View source) {
    this.holder = holder;

    // Every lookup throws, with its field name, if the id is absent or the view has another type,
    // so good_shop_search must keep all twelve ids with these view classes.
    holder.pic = Utils.findRequiredViewAsType(source, R.id.shop_search_pic, "field 'pic'", ImageView.class);
    holder.name = Utils.findRequiredViewAsType(source, R.id.shop_search_name, "field 'name'", TextView.class);
    holder.attention = Utils.findRequiredViewAsType(source, R.id.shop_search_attention, "field 'attention'", TextView.class);
    holder.goshop = Utils.findRequiredViewAsType(source, R.id.shop_search_goshop, "field 'goshop'", LinearLayout.class);
    holder.goshop1 = Utils.findRequiredViewAsType(source, R.id.shop_search_goshop1, "field 'goshop1'", TextView.class);
    holder.distance = Utils.findRequiredViewAsType(source, R.id.shop_search_distance, "field 'distance'", TextView.class);
    // shop1 to shop3 are checked here only as RelativeLayouts. The adapter reaches their image and
    // price by child index, which these lookups do not verify.
    holder.shop1 = Utils.findRequiredViewAsType(source, R.id.shop_search_good1, "field 'shop1'", RelativeLayout.class);
    holder.shop2 = Utils.findRequiredViewAsType(source, R.id.shop_search_good2, "field 'shop2'", RelativeLayout.class);
    holder.shop3 = Utils.findRequiredViewAsType(source, R.id.shop_search_good3, "field 'shop3'", RelativeLayout.class);
    holder.navigation = Utils.findRequiredViewAsType(source, R.id.shop_search_navigation, "field 'navigation'", RelativeLayout.class);
    holder.goods = Utils.findRequiredViewAsType(source, R.id.shop_search_goods, "field 'goods'", RelativeLayout.class);
    holder.ivShopType = Utils.findRequiredViewAsType(source, R.id.iv_shop_type, "field 'ivShopType'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchShopAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // Throws on a second unbind because the first one already dropped the holder.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Nulling every field means the holder stops referencing the row's views once bindings are
    // cleared.
    holder.pic = null;
    holder.name = null;
    holder.attention = null;
    holder.goshop = null;
    holder.goshop1 = null;
    holder.distance = null;
    holder.shop1 = null;
    holder.shop2 = null;
    holder.shop3 = null;
    holder.navigation = null;
    holder.goods = null;
    holder.ivShopType = null;
  }
}
