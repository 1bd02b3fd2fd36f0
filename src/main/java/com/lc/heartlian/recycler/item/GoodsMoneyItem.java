/*
 * Pairs a goods type with a money string; the constructor's first argument is stored in goods_type
 * and its second in money.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

//商品类型
public class GoodsMoneyItem extends BaseItem {
    public String goods_type;
    public  String money;
    public GoodsMoneyItem(String type,String money){
        this.goods_type=type;
        this.money=money;
    }
}
