/*
 * Holds name, id, an int type and isChoose, which starts false; because it implements
 * Serializable, it can go through Java serialization.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.io.Serializable;

/**
 * <code>type</code>选中状态
 */
public class SelectableItem extends BaseItem implements Serializable {
    public String name;
    public String id;
    public int type;
    public boolean isChoose;
}
