/*
 * A BaseItem carrying one address string, null until assigned.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 地址物品
 */
public class AddressItem extends BaseItem
{
    public String address;
}
