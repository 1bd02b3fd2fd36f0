/*
 * A list item pairing a goods id with an image file string.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class GoodsImageItem2 extends BaseItem {

    public String goods_id;
    public String file;
}
