/*
 * A level row with the current level and the user's own level as ints, a name, and a flag for the
 * last entry.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class LevelItem extends BaseItem {
    public int currentLevel;
    public String name;
    public int myLevel;
    public boolean isLast;
}
