/*
 * Holds a single city string, null until assigned.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class CityItem extends BaseItem {
    public String city;
}
