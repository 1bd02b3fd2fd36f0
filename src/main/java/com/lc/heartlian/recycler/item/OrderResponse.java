package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Not an BaseItem itself. The lists start empty, while shopPayTypeItem and orderItem start null.
 */
public class OrderResponse implements Serializable
{
    /**
     *     "code": 1,
     *     "message": "ok",
     *     "list": [{}]
     */
    public int code;
    public String message;
    public List<BaseItem> list = new ArrayList<>();
    public String goods_id;
    public CategoryListItem2 shopPayTypeItem;
    public String products_id = "";
    public List<CouponListItem.CouponEntry> couponList = new ArrayList<>();
    public List<OrderSummaryItem> orderBottomItems = new ArrayList<>();


    public OrderTotalItem orderItem;

}
