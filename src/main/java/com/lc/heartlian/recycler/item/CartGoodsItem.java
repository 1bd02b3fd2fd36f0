package com.lc.heartlian.recycler.item;

import com.lc.heartlian.entity.GoodAttributeEntity;
import com.fenrilio.helper.adapter.GoodsItem;
import com.fenrilio.helper.adapter.ShopItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartGoodsItem extends GoodsItem implements Serializable
{

    /**
     * Passes the ShopItem straight to the GoodsItem constructor.
     */
    public CartGoodsItem(ShopItem shopItem)
    {
        super(shopItem);
    }

    /**
     * cart_id : int, 购物车id
     * thumb_img : string, 图片
     * goods_id : int, 商品id
     * title : string, 名称
     * goods_attr : string, 配件名称，可用逗号分割配件
     * freight : float, 快递费用，数字（单位元）
     * single_price : float, 装饰费用，数字（单位元）
     * discount_price : float, 优惠后费用：装饰后费用【single_price】-定时配置中的优惠价格【discount】
     * attr : string, 规格
     * store_id : int, 店铺id
     * "list":[配件价格列表]{"price":"268.00","goods_name":"订机票","discount_price":"249.99"}
     * store_id 商家id
     */
    public String cart_id;
    public String goods_id;
    public String thumb_img;
    public String title;
    public String attr;
    public String goods_attr;
    /**
     * With single_price 268.00 and a discount of 18.01, discount_price is 249.99. These are
     * floats, so such amounts may not be exact.
     */
    public float discount_price;
    public float freight;
    public float single_price;

    public List<GoodAttributeEntity> list = new ArrayList<>();

    public String id;
    /**
     * Starts false until assigned.
     */
    public boolean isCar;

    public String store_id;

}
