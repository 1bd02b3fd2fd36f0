/*
 * Holds a shop's details and a list of ShopPhotoEntry photos that starts empty; both the item and
 * its nested entry implement Serializable.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopDetailItem extends BaseItem implements Serializable {

    public String member_id;
   public List<ShopPhotoEntry>  list =new ArrayList<>();
    public String collect_number;
    public String logo;
    public String description;
    public String title;
    public String phone;

    /**
     * Static nested class, so photo entries can be created without a ShopDetailItem.
     */
    public static class ShopPhotoEntry implements Serializable {

        public String thumb_img;
        public String id;
    }
}
