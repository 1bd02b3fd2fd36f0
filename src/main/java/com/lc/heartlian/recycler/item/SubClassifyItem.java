/*
 * A second-level category entry with a title, its own id, its parent's id and a selection flag.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 二级分类分类
 */
public class SubClassifyItem extends BaseItem {
    public String title;
    /**
     * 二级分类id
     */
    public String classify_id;
    public boolean isChoose;
    /**
     * 父级分类id
     */
    public String parent_id;

}
