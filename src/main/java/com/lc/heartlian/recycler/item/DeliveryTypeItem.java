/*
 * Flags for which delivery methods apply (shop, express, same city), with a linked GoodDetailItem.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class DeliveryTypeItem extends BaseItem {

    // 商家自送
    public boolean is_shop;
    // 快递配送
    public boolean is_express;
    // 同城配送
    public boolean is_city;
    public GoodDetailItem goodTitleItem;
}
