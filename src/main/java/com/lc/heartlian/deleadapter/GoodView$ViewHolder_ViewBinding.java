/*
 * Binds each view field of GoodView.ViewHolder to its view in the inflated good_list1 row, and
 * clears those fields again on unbind. ButterKnife.bind(this, itemView) in the holder finds this
 * class by its name and calls the constructor. The holder's fields are written directly, so they
 * must not be private. The binding keeps the holder in target until unbind clears both.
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

public class GoodView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder; it is null after unbind, which is how a repeat unbind is detected.
   */
  private GoodView.ViewHolder target;

  /**
   * Looks up each view by id in the row's source view and casts it to the field's type. If a view
   * is missing or has the wrong type, ButterKnife's helper throws, and the quoted field name is
   * used in the error message.
   */
  @UiThread
  public GoodView$ViewHolder_ViewBinding(GoodView.ViewHolder target, View source) {
    this.target = target;

    // pic1 is the row image that the add-to-cart code passes to the cart requests and to
    // ViewAdapterEvent.
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_pic, "field 'pic1'", ImageView.class);
    target.numberbg2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_numberbg2, "field 'numberbg2'", ImageView.class);
    target.collagebg = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_collagebg, "field 'collagebg'", ImageView.class);
    target.cutiv = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_cutiv, "field 'cutiv'", ImageView.class);
    target.sales = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_sale, "field 'sales'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_title, "field 'title'", TextView.class);
    target.tabs1 = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_tab, "field 'tabs1'", LinearLayout.class);
    target.normal = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_normal, "field 'normal'", RelativeLayout.class);
    target.shopname = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_shopname, "field 'shopname'", TextView.class);
    target.goshop = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_goshop, "field 'goshop'", TextView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_price, "field 'price1'", TextView.class);
    target.addcar = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_addcar, "field 'addcar'", RelativeLayout.class);
    target.collage = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_collage, "field 'collage'", RelativeLayout.class);
    target.cut = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_cut, "field 'cut'", RelativeLayout.class);
    target.collageNumber = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_number, "field 'collageNumber'", TextView.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_bt, "field 'bt'", TextView.class);
    target.collageMoney = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_collagemoney, "field 'collageMoney'", TextView.class);
    target.collagesinglemoney = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_collagesinglemoney, "field 'collagesinglemoney'", TextView.class);
    target.cutprice = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_cutprice, "field 'cutprice'", TextView.class);
    target.cutPldPrice = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_cutPldPrice, "field 'cutPldPrice'", TextView.class);
    target.ll_normal_tag = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_tag, "field 'll_normal_tag'", LinearLayout.class);
    target.ll_collage_tab = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_collage_tab, "field 'll_collage_tab'", LinearLayout.class);
    target.ll_collage_tag = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_collage_tag, "field 'll_collage_tag'", LinearLayout.class);
    target.ll_cut_tab = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_cut_tab, "field 'll_cut_tab'", LinearLayout.class);
    target.ll_cut_tag = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_cut_tag, "field 'll_cut_tag'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException, because target was already set to null by the
   * first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped before the fields are cleared, so later calls fail
    // fast.
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views.
    target.pic1 = null;
    target.numberbg2 = null;
    target.collagebg = null;
    target.cutiv = null;
    target.sales = null;
    target.title = null;
    target.tabs1 = null;
    target.normal = null;
    target.shopname = null;
    target.goshop = null;
    target.price1 = null;
    target.addcar = null;
    target.collage = null;
    target.cut = null;
    target.collageNumber = null;
    target.bt = null;
    target.collageMoney = null;
    target.collagesinglemoney = null;
    target.cutprice = null;
    target.cutPldPrice = null;
    target.ll_normal_tag = null;
    target.ll_collage_tab = null;
    target.ll_collage_tag = null;
    target.ll_cut_tab = null;
    target.ll_cut_tag = null;
  }
}
