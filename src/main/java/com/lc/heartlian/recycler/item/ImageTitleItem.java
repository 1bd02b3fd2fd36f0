/*
 * An entry with an image, title, type and name, plus a login flag; the constructor sets no fields.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class ImageTitleItem extends BaseItem {
    public String img;
    public String title;
    public String type;

    /**
     * 是否登陆
     */
    public boolean is_lgn;
    public String name;

    public ImageTitleItem() {

    }

}
