/*
 * Routes a click on a group row to SelectAllTask when the group's title is "全部商品", and to
 * SelectItemTask otherwise, handing both tasks the adapter and the clicked group.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;

import com.lc.heartlian.recycler.item.ClassifyGroupItem;

class ShopStyleItemClickListener implements View.OnClickListener {
    final  ShopStyleView shopStyleView;
    final ClassifyGroupItem item;
    ShopStyleItemClickListener(ShopStyleView shopStyleView, ClassifyGroupItem item) {
        this.shopStyleView = shopStyleView;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if ("全部商品".equals(item.title)) {
            new SelectAllTask(this);
        } else {
          new SelectItemTask(this);
        }
    }
}
