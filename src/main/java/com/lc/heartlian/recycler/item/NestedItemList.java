package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

import java.util.ArrayList;
import java.util.List;

public class NestedItemList extends l_2
{
    /**
     * GoodsGroupList puts at most two shop items into this list.
     */
    public List<l_2> list = new ArrayList<>();
}
