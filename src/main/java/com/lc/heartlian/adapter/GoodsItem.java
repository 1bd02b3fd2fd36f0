package com.lc.heartlian.adapter;

import com.fenrilio.helper.adapter.ShopItem;

/**
 * Goods row data on top of the helper GoodsItem; the ShopItem goes to the base class. Every field is a
 * String except inventory.
 */
public class GoodsItem extends com.fenrilio.helper.adapter.GoodsItem {

    public String id;
    public String title;
    public String file;
    public String member_id;  //用户id
    public String store_id; //门店id
    public String goods_id; //	商品id
    public String products_id;   //产品id
    public String goods_attr;    //	商品属性
    public String is_putaway;   //	是否上架
    public String spread;   //	是否推荐
    public String rebate_percentage; //	返利比例
    public String attr;    //	属性
    public String cart_id; //	购物车id

    public String store_name; //店铺名字
    public String store_status;


    public String thumb_img; //商品缩略图

    public String goods_classify_id;
    public int inventory; //商品库存
    public GoodsItem(ShopItem shopItem) {
        super(shopItem);

    }
}
