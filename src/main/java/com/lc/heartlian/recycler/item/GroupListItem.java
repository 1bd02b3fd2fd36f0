/*
 * Holds a list of CouponItem2 objects that starts empty rather than null.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class GroupListItem extends BaseItem {
    public List<CouponItem2> list = new ArrayList<>();

}
