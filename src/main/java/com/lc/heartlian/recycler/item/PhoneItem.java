package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

import java.io.Serializable;

public class PhoneItem extends l_2 implements Serializable
{
    /**
     * phone is a string, so leading zeros and a plus sign are kept.
     */
    public String phone;
}
