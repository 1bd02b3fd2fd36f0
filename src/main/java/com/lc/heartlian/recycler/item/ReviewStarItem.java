package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

public class ReviewStarItem extends l_2 {
    /**
     * Both star values start at 4, not 0.
     */
    public int storeStar = 4;
    public String express_content;
    public int frightStar = 4;
}
