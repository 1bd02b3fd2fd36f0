package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * Holds one path string; null until assigned.
 */
public class PathItem extends l_2 {
    public String path;
}
