/*
 * Extends the library GoodsItem under the same simple name, so inside this file GoodsItem means
 * this class and the parent has to be written fully qualified. It carries the listing data for one
 * product: its name, image, prices for normal, group, vip, bargain and time-limited sale, stock
 * and status flags. The prices and most flags are strings, and discount is an int.
 */
package com.lc.heartlian.recycler.item;

import com.lc.heartlian.entity.GoodAttributeEntity;
import com.fenrilio.helper.adapter.ShopItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsItem extends com.fenrilio.helper.adapter.GoodsItem implements Serializable {
    /**
     * 商品名称
     */
    public String goods_name;
    /**
     * 商品价格
     */
    public String shop_price;
    /**
     * 折扣
     */
    public int discount;
    /**
     * 图片
     */
    public String file;
    public String cart_file;
    public String date;
    public String goods_id;
    /**
     * 收藏商品id
     */
    public String collect_goods_id;
    public String limit_state;
    /**
     * 拼团数量
     */
    public String group_num;
    /**
     * 拼团价格
     */
    public String group_price;
    public List<GoodAttributeEntity> attrList;
    /**
     * isdate is a boolean, while the is_ flags below are strings.
     */
    public boolean isdate;
    public String is_invalid;
    public String is_putaway;
    public String is_group;
    public String is_vip;
    /**
     * vip价格
     */
    public String vip_price;
    /**
     * store_id
     */
    public String store_id;
    public String is_bargain;
    /**
     * 砍价价格
     */
    public String cut_price;
    public String goods_number;

    /**
     * time_limit_price and today have no defaults and start null.
     */
    public String time_limit_price;
    public String today;

    /**
     * Requires the owning ShopItem; attrList starts empty, so attributes can be added without a
     * null check.
     */
    public GoodsItem(ShopItem item) {
        super(item);
        attrList = new ArrayList<>();
    }
}
