/*
 * The sole constructor takes both titles, so no no-argument constructor exists.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class TwoTitleItem extends BaseItem
{

    public TwoTitleItem(String titleStr1, String titleStr2)
    {
        title1 = titleStr1;
        title2 = titleStr2;
    }

    public String title1;
    public String title2;
}
