/*
 * Holds code, page counters and a list of MixedItemList rows that starts empty.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.MixedItemList;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfo {
    public int code, current_page, total, per_page;

    public List<MixedItemList> list = new ArrayList<>();

}
