/*
 * Holds one ContentFileItem, a code, page counters and a list of GoodItem entries that starts
 * empty.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.ContentFileItem;

import java.util.ArrayList;
import java.util.List;

public class CutListItem {
    public  ContentFileItem clssfyImageItem ;
    public int code;
    public int current_page;
    public int per_page;
    public int total;
    public List<GoodItem> list = new ArrayList<>();
}
