/*
 * Holds content and title strings with a GoodItem list that starts empty rather than null.
 */
package com.lc.heartlian.recycler.item;

import com.lc.heartlian.entity.GoodItem;
import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class ContentListItem extends BaseItem {
    public String content;
    public String title;
    public List<GoodItem> list  =new ArrayList<>();
}
