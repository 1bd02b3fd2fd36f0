/*
 * Holds a list of TitleEntry objects, each with a StoreClassifyItem plus title, parenTid, id and
 * store_id strings.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TitleListItem extends BaseItem {
    public List<TitleEntry> list = new ArrayList<>();
     /**
      * Static nested class, so entries can be built without a TitleListItem.
      */
     public static class TitleEntry implements Serializable {
         public StoreClassifyItem titleItem;
         public String title;
         public String parenTid;
         public String id;
         public String store_id;
     }
}
