/*
 * Holds file, type, name and a boolean isChoose that starts false; the codes for type are listed
 * above it.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class ChooseItem extends BaseItem {
    public String file;
    //0:商品分类,1：素材分类，2：仅自己可见，3：所有人可见
    public String type;
    public String name;
    public boolean isChoose;
}
