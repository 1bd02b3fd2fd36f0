package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.GoodsItem;
import com.fenrilio.helper.adapter.ShopItem;

import java.io.Serializable;

public class StoreItem2 extends GoodsItem implements Serializable {
    /**
     * 店铺id
     */
    public String store_id;
    /**
     * 店铺logo
     */
    public String logo;
    /**
     * 店铺名
     */
    public String store_name;
    public String collect;
    public String is_invalid;
    public String collect_store_id;


    /**
     * Requires its owning ShopItem; collect and is_invalid are strings, not booleans, and start
     * null.
     */
    public StoreItem2(ShopItem item) {
        super(item);
    }
}
