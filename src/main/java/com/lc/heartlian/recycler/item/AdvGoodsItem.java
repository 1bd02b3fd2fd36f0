/*
 * Holds an advert block's public fields and its GoodItem list; file starts as an empty string and
 * list as an empty list, not null.
 */
package com.lc.heartlian.recycler.item;

import com.lc.heartlian.entity.GoodItem;
import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class AdvGoodsItem extends BaseItem {
    public String adv_id;
    public String goods_classify_id;
    public String type;
    public String file = "";
    public String title;
    public String content;
    public List<GoodItem> list = new ArrayList<>();
}
