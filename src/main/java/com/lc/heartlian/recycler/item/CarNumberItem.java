package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

public class CarNumberItem extends l_2 {
    public String number;
    /**
     * Starts empty rather than null, while number starts null.
     */
    public String car_ids = "";
}
