/*
 * A category record of an id, a title and web_file, all null initially.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class GoodsCategoryItem extends BaseItem
{
    public String goods_classify_id;
    public String title;
    public String web_file;
}
