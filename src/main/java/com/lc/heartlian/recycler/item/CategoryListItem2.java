/*
 * Holds a list of DeliveryOrderItem entries and a type, both set in the constructor so neither
 * starts null.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class CategoryListItem2 extends BaseItem {


    public CategoryListItem2() {
        type = "1";
        this.list=new ArrayList<>();
    }

    public List<DeliveryOrderItem> list;
    public String type;
}
