/*
 * Holds number and car_ids, with car_ids defaulting to an empty string.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class CarNumberItem extends BaseItem {
    public String number;
    public String car_ids = "";
}
