package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * All three fields are text and start null.
 */
public class GoodsClassifyItem extends l_2 {
    public String title;
    public String file;
    public String goods_classify_id;
}
