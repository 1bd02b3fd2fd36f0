/*
 * Groups a CartGoodsItem, an OrderSummaryItem, an OrderTotalItem and an Address in public fields
 * with no constructor, so each stays null until a caller assigns it directly and readers must
 * allow for any of them being unset.
 */
package com.lc.heartlian.eventbus;

import com.lc.heartlian.entity.Address;
import com.lc.heartlian.recycler.item.CartGoodsItem;
import com.lc.heartlian.recycler.item.OrderSummaryItem;
import com.lc.heartlian.recycler.item.OrderTotalItem;

public class FilterStateEvent {
    public CartGoodsItem sortInfo;
    public OrderSummaryItem priceInfo;
    public OrderTotalItem shopInfo;
    public Address addressInfo;
}
