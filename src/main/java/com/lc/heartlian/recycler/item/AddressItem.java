package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * 地址物品
 */
public class AddressItem extends l_2
{
    /**
     * A single address string that starts null.
     */
    public String address;
}
