/*
 * A BaseItem carrying a single time string, initially null.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class TimeItem extends BaseItem
{
    public String time;
}
