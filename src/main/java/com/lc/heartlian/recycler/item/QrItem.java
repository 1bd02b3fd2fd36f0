package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * Holds one QR value as text; null until assigned.
 */
public class QrItem extends l_2 {
    public String qr;
}
