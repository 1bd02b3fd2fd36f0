/*
 * Holds a code, a message and a list of BaseItem entries. The list starts empty rather than null.
 */
package com.lc.heartlian.entity;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class ShopClassfyInfo {

    public int code;
    public String message;
    public List<BaseItem> list = new ArrayList<BaseItem>();
}
