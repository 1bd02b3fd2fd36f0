/*
 * A list item holding two int levels, currentLevel and myLevel.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class DistributorLevelItem extends BaseItem {
    public int currentLevel;
    public int myLevel;
}
