package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * Holds one URL string; null until assigned.
 */
public class UrlItem extends l_2 {
    public String url;
}
