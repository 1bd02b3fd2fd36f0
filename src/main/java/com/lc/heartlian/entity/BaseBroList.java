/*
 * Packs group members into CollageingGroup rows of at most two each, and appends each row to this
 * list.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.CollageGroupItem;
import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;

/**
 * 拼团集合
 */

public class BaseBroList extends ArrayList<BaseItem> {
    private CollageingGroup goodsItem;

    /**
     * The final call must pass last as true, or the pending row is never added. For example, A and
     * B with false and then C with true give the rows [A,B] and [C].
     */
    public void add(CollageGroupItem.GroupMemberItem memberItem, boolean last) {
        if (goodsItem == null) {
            goodsItem = new CollageingGroup();
        }
        if (goodsItem.list.size() == 2) {
            add(goodsItem);
            goodsItem = new CollageingGroup();
        }
        goodsItem.list.add(memberItem);
        if (last) {
            add(goodsItem);
            goodsItem = null;
        }
    }
}
