package com.lc.heartlian.recycler.item;

import com.lc.heartlian.entity.GoodItem;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain data holder, not a BaseItem. goods starts empty, while layout and listener start null.
 */
public class HomeSectionData
{
    public int spanCount;
    public int columns;
    public int rows;
    public int maxCount;
    public String title;
    public long deadline;
    public StateTimeItem layout;
    public AsyViewLayout.EmptyInfo listener;
    public List<GoodItem> goods = new ArrayList<>();
}
