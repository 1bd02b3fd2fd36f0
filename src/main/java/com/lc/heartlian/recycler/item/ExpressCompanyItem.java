/*
 * Pairs a company string with a number string, both starting null.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 物流公司物品
 */
public class ExpressCompanyItem extends BaseItem
{
    public String company;
    public String number;
}
