/*
 * Fills each view field of a CollageShopView.ViewHolder from an inflated row, and clears those
 * fields again on unbind. The constructor looks up each id under source and assigns the cast view
 * to the matching holder field. unbind first drops the holder reference and then sets each field
 * to null. The ids describe two product cards in one row: fields with no suffix or a 1 belong to
 * the first card, and fields ending in 2 belong to the second.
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

public class CollageShopView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private CollageShopView.ViewHolder target;

  @UiThread
  public CollageShopView$ViewHolder_ViewBinding(CollageShopView.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or if the view is not of the
    // given class. The quoted field text goes into that error message. A layout missing any one of
    // these ids therefore fails here, when the holder is created, not later during binding.
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_pic, "field 'pic1'", ImageView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_money, "field 'price1'", TextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_title, "field 'title1'", TextView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_number, "field 'number1'", TextView.class);
    target.mItemBigmoney = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_bigmoney, "field 'mItemBigmoney'", TextView.class);
    target.mItemP = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_p, "field 'mItemP'", ImageView.class);
    target.mItemPS = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_ps, "field 'mItemPS'", RelativeLayout.class);
    target.numberiv = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_numberiv, "field 'numberiv'", ImageView.class);
    target.numberiv2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_numberiv2, "field 'numberiv2'", ImageView.class);
    // bg1 and bg2 are the root views of the two cards. CollageShopView toggles their visibility
    // and attaches their click listeners.
    target.bg1 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist2_item, "field 'bg1'", LinearLayout.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_pic2, "field 'pic2'", ImageView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_title2, "field 'title2'", TextView.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_number2, "field 'number2'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_money2, "field 'price2'", TextView.class);
    target.mItemBigmoney2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_bigmoney2, "field 'mItemBigmoney2'", TextView.class);
    target.mItemP2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_p2, "field 'mItemP2'", ImageView.class);
    target.mItemPS2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_ps2, "field 'mItemPS2'", RelativeLayout.class);
    target.bg2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist2_item2, "field 'bg2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any view is cleared. A second unbind call
    // then hits the null check and throws instead of passing silently.
    CollageShopView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view stops the holder from referencing the row's views after unbinding.
    target.pic1 = null;
    target.price1 = null;
    target.title1 = null;
    target.number1 = null;
    target.mItemBigmoney = null;
    target.mItemP = null;
    target.mItemPS = null;
    target.numberiv = null;
    target.numberiv2 = null;
    target.bg1 = null;
    target.pic2 = null;
    target.title2 = null;
    target.number2 = null;
    target.price2 = null;
    target.mItemBigmoney2 = null;
    target.mItemP2 = null;
    target.mItemPS2 = null;
    target.bg2 = null;
  }
}
