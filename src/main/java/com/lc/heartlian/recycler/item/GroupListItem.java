package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

import java.util.ArrayList;
import java.util.List;

public class GroupListItem extends l_2 {
    /**
     * Starts as an empty list of CouponItem2, never null on creation.
     */
    public List<CouponItem2> list = new ArrayList<>();

}
