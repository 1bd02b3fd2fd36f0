/*
 * Mirrors the first-card handler for the second card of a row. It copies the product into the
 * adapter's shared cart requests and sends one directly when the product has no attributes.
 * Otherwise it opens a dialog stored in secondItemDialog.
 */
package com.lc.heartlian.deleadapter.home_single_fresh;

import android.text.TextUtils;
import android.view.View;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.utils.AndroidUtils;

/**
 * Created on each bind of the second card's fallback panel, holding the item, holder and position
 * from that bind.
 */
class SecondItemAddCarListener implements View.OnClickListener {
    final HomeGoodsSingleAdapter adapter;
    final GoodItem item;
    final HomeGoodsSingleAdapter.ViewHolder holder;
    final int position;

    SecondItemAddCarListener(HomeGoodsSingleAdapter adapter, GoodItem item, HomeGoodsSingleAdapter.ViewHolder holder, int position) {
      this.adapter = adapter;
      this.item = item;
      this.holder = holder;
      this.position = position;
    }

    @Override
    public void onClick(View v) {
      // Unless AndroidUtils.isFastClick() returns true, the tap is ignored.
      if (!AndroidUtils.isFastClick())
        return;
      // Assignments run right to left, so addCarPost gets each value first and addCarNoLoginPost
      // gets the same one; both keep it on the adapter until the next tap.
      this.adapter.addCarNoLoginPost.store_id = this.adapter.addCarPost.store_id = this.item.store_id;
      this.adapter.addCarNoLoginPost.goods_id = this.adapter.addCarPost.goods_id = this.item.id;
      this.adapter.addCarNoLoginPost.goods_name = this.adapter.addCarPost.goods_name = this.item.title;
      this.adapter.addCarNoLoginPost.file = this.adapter.addCarPost.file = this.item.cart_file;
      // Calling isEmpty requires a non-null attrList.
      if (this.item.attrList.isEmpty()) {
        this.adapter.addCarNoLoginPost.number = this.adapter.addCarPost.number = "1";
        this.adapter.addCarNoLoginPost.products_id = this.adapter.addCarPost.products_id = "";
        this.adapter.addCarNoLoginPost.attr = this.adapter.addCarPost.attr = "";
        this.adapter.addCarNoLoginPost.goods_attr = this.adapter.addCarPost.goods_attr = "";
        this.adapter.addCarPost.discount = this.item.discount + "";
        this.adapter.addCarPost.is_vip = this.item.is_vip;
        // An empty result from getToken selects the no-login request. pic2 is the flag the
        // callback casts to ImageView.
        if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
          this.adapter.addCarNoLoginPost.execute(this.holder.pic2);
        } else {
          this.adapter.addCarPost.execute(this.holder.pic2);
        }
      } else {
        // The dialog gets the item, attribute list and cart file in that order, and its listener
        // is SecondItemAttributeListener.
        this.adapter.secondItemDialog = new GoodAttributeDialog(this.adapter.activity);
        this.adapter.secondItemDialog.addData(new Object[] { this.item, this.item.attrList, this.item.cart_file });
        this.adapter.secondItemDialog.showWithCartListener(new SecondItemAttributeListener(this));
      }
    }
  }
