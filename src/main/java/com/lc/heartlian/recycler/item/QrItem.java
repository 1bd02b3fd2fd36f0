/*
 * Holds a single qr string, null until assigned.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class QrItem extends BaseItem {
    public String qr;
}
