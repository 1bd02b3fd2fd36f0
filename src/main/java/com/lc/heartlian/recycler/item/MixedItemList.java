package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

import java.util.ArrayList;
import java.util.List;

public class MixedItemList extends l_2
{
    /**
     * GoodsGroupList puts at most two goods here and reads entries 0 and 1 when unpacking.
     */
    public List<l_2> list = new ArrayList<>();
}
