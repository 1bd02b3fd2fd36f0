/*
 * Finds the six views of a HomeHotAdapterDan.ViewHolder in the item view by id, checks the type of
 * each one and stores it in the holder. unbind drops those references and refuses a second call.
 */
package com.lc.heartlian.deleadapter.home_single_fresh;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

/**
 * Holds the filled holder between construction and unbind, and unbind sets it to null.
 */
public class HomeHotAdapterDan$ViewHolder_ViewBinding implements Unbinder {
  private HomeHotAdapterDan.ViewHolder target;

  @UiThread
  public HomeHotAdapterDan$ViewHolder_ViewBinding(HomeHotAdapterDan.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws at bind time, and
    // the quoted field name appears in the message.
    target.mHdtjItemMore = Utils.findRequiredViewAsType(source, R.id.hdtj_item_more, "field 'mHdtjItemMore'", RelativeLayout.class);
    target.sales = Utils.findRequiredViewAsType(source, R.id.hdtj_item_sales, "field 'sales'", TextView.class);
    target.mHdtjItemGoodname = Utils.findRequiredViewAsType(source, R.id.hdtj_item_goodname, "field 'mHdtjItemGoodname'", TextView.class);
    target.mHdtjItemShopname = Utils.findRequiredViewAsType(source, R.id.hdtj_item_shopname, "field 'mHdtjItemShopname'", TextView.class);
    // The banner must be a HomeBannerViewDan, a type in this same package, or the lookup fails.
    target.mzBannerView = Utils.findRequiredViewAsType(source, R.id.hdtj_item_bannerview, "field 'mzBannerView'", HomeBannerViewDan.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotAdapterDan.ViewHolder target = this.target;
    // target is the bound flag: null means the bindings are already cleared, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHdtjItemMore = null;
    target.sales = null;
    target.mHdtjItemGoodname = null;
    target.mHdtjItemShopname = null;
    target.mzBannerView = null;
    target.tv = null;
  }
}
