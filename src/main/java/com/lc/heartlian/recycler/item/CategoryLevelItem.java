/*
 * Carries a level string, a list of SelectableTreeItem that starts empty, a ClassilyTabView click
 * callback that starts null, and two ints that start at 0.
 */
package com.lc.heartlian.recycler.item;

import com.lc.heartlian.view.ClassilyTabView;
import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class CategoryLevelItem extends BaseItem {
    public String level;
    public List<SelectableTreeItem> list = new ArrayList<>();

    public ClassilyTabView.OnItemClickCallBack onItemClickCallBack;
    public int lastPosition;
    public int lastOffset;
}
