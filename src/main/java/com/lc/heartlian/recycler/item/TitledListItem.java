package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

import java.util.ArrayList;
import java.util.List;

public class TitledListItem extends l_2
{
    public List<Label> list = new ArrayList<>();

    /**
     * Label is static, so it can be created without a TitledListItem.
     */
    public static class Label extends l_2
    {
        public String sub;
        public String full;
    }
}
