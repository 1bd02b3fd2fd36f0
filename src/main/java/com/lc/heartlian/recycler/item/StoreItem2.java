package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.ChildItem;
import com.fenrilio.helper.adapter.ParentItem;

import java.io.Serializable;

public class StoreItem2 extends ChildItem implements Serializable {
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
     * Requires its owning ParentItem; collect and is_invalid are strings, not booleans, and start
     * null.
     */
    public StoreItem2(ParentItem item) {
        super(item);
    }
}
