package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * Holds a single city name; null until assigned.
 */
public class CityItem extends l_2 {
    public String city;
}
