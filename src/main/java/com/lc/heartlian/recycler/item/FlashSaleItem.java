package com.lc.heartlian.recycler.item;

import com.lc.heartlian.entity.GoodItem;
import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀物品
 */
public class FlashSaleItem extends BaseItem
{
    /**
     * interval_name	string	 	Y	时间段
     * end_time	string	 	Y	结束时间
     * count_down	string	 	Y	倒计时
     * ' limit_interval_id	string		是	秒杀活动ID
     */
    public String interval_name;
    /**
     * count_down is a long starting at 0, while end_time is kept as text.
     */
    public long count_down;
    public String end_time;
    public String limit_interval_id;
    /**
     * Starts empty, so it is never null unless reassigned.
     */
    public List<GoodItem> list = new ArrayList<>();
}
