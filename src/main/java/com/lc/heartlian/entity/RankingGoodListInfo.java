/*
 * Holds one page of GoodItem entries with a code, a message and paging counters. The list starts
 * empty rather than null.
 */
package com.lc.heartlian.entity;

import java.util.ArrayList;
import java.util.List;

public class RankingGoodListInfo {

    public int code;
    public String message;
    public int current_page;
    public int per_page;
    public int total;
    public List<GoodItem> list = new ArrayList<GoodItem>();
}
