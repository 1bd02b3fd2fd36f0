/*
 * Tree node in which each item holds its children in list, starting empty, and its parent in
 * parenTid, a string; isSelect starts false.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class SelectableTreeItem extends BaseItem {
    public String id;
    public String parenTid;
    public String title;
    public String adv_id;
    public boolean isSelect;
    public List<SelectableTreeItem> list = new ArrayList<>();
}
