/*
 * A BaseItem row that holds group members; BaseBroList.add puts at most two members in each one.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.CollageGroupItem;
import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class CollageingGroup extends BaseItem {
    public List<CollageGroupItem.GroupMemberItem> list = new ArrayList<>();
}
