package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.f_2;
import com.fenrilio.helper.adapter.m_2;

public class FreightItem extends f_2 {
    public boolean is_shop;
    public boolean is_city;
    public boolean is_express;
    /**
     * freight is a float while both freight prices stay text and start null.
     */
    public float freight;
    public String city_freight_price;
    public  String express_freight_price;
    //留言
    public String message = "";
    //付款方式
    public String paytype = "3";
    public String goods_weight;

    public FreightItem(m_2 shopItem) {
        super(shopItem);
    }
}
