package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

import java.util.ArrayList;
import java.util.List;

public class DistributionLevelItem extends l_2 {
    //1：自购返利 2：自购资金池 3：直接推广 4：间接推广 5：购物币；
    //升级条件
    public int id;
    public String name;
    public String level_id;
    public String pic;
    /**
     * Typed as l_2, so instances of different subclasses can be mixed in it.
     */
    public List<l_2> list = new ArrayList<>();
    public String distribution_id;

}
