/*
 * Adds nothing to ShopBottomItem; its only constructor passes the given ShopItem to super, so one
 * is needed to build an instance.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.ShopBottomItem;
import com.fenrilio.helper.adapter.ShopItem;

/**
 * 底部多选
 */
public class SelectWrapperItem extends ShopBottomItem {
    public SelectWrapperItem(ShopItem shopItem) {
        super(shopItem);
    }
}
