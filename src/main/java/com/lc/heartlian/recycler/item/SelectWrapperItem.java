package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.f_2;
import com.fenrilio.helper.adapter.m_2;

/**
 * 底部多选
 */
public class SelectWrapperItem extends f_2 {
    /**
     * Passes the given item straight to the super constructor and adds nothing else.
     */
    public SelectWrapperItem(m_2 shopItem) {
        super(shopItem);
    }
}
