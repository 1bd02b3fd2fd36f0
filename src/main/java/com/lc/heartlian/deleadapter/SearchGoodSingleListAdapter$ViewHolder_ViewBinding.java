/*
 * Connects the four view fields of SearchGoodSingleListAdapter.ViewHolder to views under the row
 * root, and clears them again in unbind. The holder's constructor reaches this class through
 * ButterKnife.bind.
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

public class SearchGoodSingleListAdapter$ViewHolder_ViewBinding    implements Unbinder {
  private SearchGoodSingleListAdapter.ViewHolder holder;

  @UiThread
  public SearchGoodSingleListAdapter$ViewHolder_ViewBinding(SearchGoodSingleListAdapter.ViewHolder holder,
                                                                                     View source) {
    this.holder = holder;

    // Each lookup throws, naming its field, when the id is missing or the view has another type,
    // so a mismatched good_list1 layout fails as soon as a row is created.
    holder.pic = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_pic, "field 'pic'", ImageView.class);
    holder.tabs = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_tab, "field 'tabs'", LinearLayout.class);
    holder.shopName = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_shopname, "field 'shopName'", TextView.class);
    holder.price = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_price, "field 'price'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchGoodSingleListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // A second unbind finds holder already null and throws instead of clearing twice.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.pic = null;
    holder.tabs = null;
    holder.shopName = null;
    holder.price = null;
  }
}
