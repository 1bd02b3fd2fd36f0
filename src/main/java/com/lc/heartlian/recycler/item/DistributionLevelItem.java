package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class DistributionLevelItem extends BaseItem {
    //1：自购返利 2：自购资金池 3：直接推广 4：间接推广 5：购物币；
    //升级条件
    public int id;
    public String name;
    public String level_id;
    public String pic;
    /**
     * Typed as BaseItem, so instances of different subclasses can be mixed in it.
     */
    public List<BaseItem> list = new ArrayList<>();
    public String distribution_id;

}
