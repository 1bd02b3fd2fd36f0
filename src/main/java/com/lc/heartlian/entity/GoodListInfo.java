/*
 * Holds code, message, counters and two lists, one of GoodItem and one of MixedItemList entries.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.MixedItemList;

import java.util.ArrayList;
import java.util.List;

public class GoodListInfo {

    public List<GoodItem> singlelist = new ArrayList<>();

    /**
     * There is no no-arg constructor, so every creation must pass a boolean.
     */
    public GoodListInfo(boolean isTag) {

    }

    public List<MixedItemList> list = new ArrayList<>();

    public int code, current_page, total, per_page,discount ;
    public String message;
}
