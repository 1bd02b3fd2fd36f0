/*
 * Holds code, message, page counters and a list of BaseItem entries that starts empty.
 */
package com.lc.heartlian.entity;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class CollectArticleListInfo {

    public int code;
    public String message;
    public int current_page, per_page, total;
    public List<BaseItem> list = new ArrayList<>();

}
