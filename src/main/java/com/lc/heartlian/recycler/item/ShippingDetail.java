package com.lc.heartlian.recycler.item;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain holder, not a BaseItem. Its three lists start empty and its ints start at 0.
 */
public class ShippingDetail
{
    public int rows;
    public int columns;

    public int total;
    public int pageSize;

    public String name;
    public List<ExpressDetailItem> routes = new ArrayList<>();
    public List<ExpressStatusItem> stops = new ArrayList<>();
    public List<ExpressTrackItem> events = new ArrayList<>();

}
