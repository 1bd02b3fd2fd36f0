/*
 * Holds an int id set by the constructor, while goodsType stays null until assigned directly.
 */
package com.lc.heartlian.eventbus;

import com.lc.heartlian.recycler.item.GoodDetailItem;

public class GoodsTypeEvent {
    public int id;
    public GoodDetailItem goodsType;
    public GoodsTypeEvent(int id) {
        this.id = id;
    }

}
