/*
 * Separate from the library ShopItem that other items extend; logo defaults to the empty string.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 商家卡片物品
 */
public class ShopItem extends BaseItem
{
    public String shop_id;
    public String title;
    public String logo = "";
    public String goodnumber;
}
