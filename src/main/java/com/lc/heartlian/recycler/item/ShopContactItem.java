/*
 * Shop id, shop title, jf and phone, all strings left null initially.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class ShopContactItem extends BaseItem
{
    public String shop_id;
    public String shop_title;
    public String jf;
    public String phone;
}
