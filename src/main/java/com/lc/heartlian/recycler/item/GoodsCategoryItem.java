package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

public class GoodsCategoryItem extends l_2
{
    /**
     * All three fields are strings and start null.
     */
    public String goods_classify_id;
    public String title;
    public String web_file;
}
