/*
 * Serializable store summary in which logo, store_name and state default to empty strings, while
 * store_id, title and hit start null.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.io.Serializable;

public class StoreSummaryItem extends BaseItem implements Serializable {
    public String store_id;
    public String title;
    public String logo = "";
    public String hit;
    public String store_name = "";

    public String state = "";

}
