/*
 * Carries an int type plus at most one of a ClassifyGroupItem or a SubClassifyItem, picked by
 * which of the three constructors is called. Whatever that constructor skips stays null, so a
 * receiver must check which item, if either, is present.
 */
package com.lc.heartlian.eventbus;

import com.lc.heartlian.recycler.item.ClassifyGroupItem;
import com.lc.heartlian.recycler.item.SubClassifyItem;

public class ListTypeEvent {

    public ClassifyGroupItem listAdapter;//一级列表
    public int type;
    public SubClassifyItem itemAdapter;//二级列表

    /**
     * Sets only the type, so both listAdapter and itemAdapter stay null.
     */
    public ListTypeEvent(int type) {
        this.type = type;
    }

    public ListTypeEvent(int type, ClassifyGroupItem listAdapter) {
        this.type = type;
        this.listAdapter = listAdapter;
    }

    public ListTypeEvent(int type, SubClassifyItem itemAdapter) {
        this.type = type;
        this.itemAdapter = itemAdapter;
    }

}
