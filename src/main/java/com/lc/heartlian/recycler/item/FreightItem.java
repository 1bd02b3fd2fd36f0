/*
 * Per-shop freight and checkout inputs built on ShopBottomItem from a ShopItem; message defaults
 * to an empty string and paytype to "3".
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.ShopBottomItem;
import com.fenrilio.helper.adapter.ShopItem;

public class FreightItem extends ShopBottomItem {
    public boolean is_shop;
    public boolean is_city;
    public boolean is_express;
    /**
     * freight is a float starting at 0, while the two price fields stay Strings.
     */
    public float freight;
    public String city_freight_price;
    public  String express_freight_price;
    //留言
    public String message = "";
    //付款方式
    public String paytype = "3";
    public String goods_weight;

    public FreightItem(ShopItem shopItem) {
        super(shopItem);
    }
}
