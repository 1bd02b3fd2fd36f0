/*
 * Bundles a GoodsItem and a title string in two public fields, both set by the constructor, which
 * checks neither for null.
 */
package com.lc.heartlian.eventbus;

import com.lc.heartlian.adapter.GoodsItem;

public class AdapterTitleEvent {
    public GoodsItem adapter;
    public String title;

    public AdapterTitleEvent(GoodsItem adapter, String title) {
        this.adapter = adapter;
        this.title = title;
    }
}
