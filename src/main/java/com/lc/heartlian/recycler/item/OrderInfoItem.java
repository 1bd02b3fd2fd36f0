package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

import java.io.Serializable;

/**
 * Serializable, and all three fields are strings that start null.
 */
public class OrderInfoItem extends l_2 implements Serializable
{
    public String orderNumber;
    public String orderTime;
    public String message;
}
