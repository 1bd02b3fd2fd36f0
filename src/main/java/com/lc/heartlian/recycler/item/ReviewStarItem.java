/*
 * Holds two int star values that start at 4 and an express_content string.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class ReviewStarItem extends BaseItem {
    public int storeStar = 4;
    public String express_content;
    public int frightStar = 4;
}
