/*
 * A Serializable BaseItem with one phone string, null until assigned.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.io.Serializable;

public class PhoneItem extends BaseItem implements Serializable
{
    public String phone;
}
