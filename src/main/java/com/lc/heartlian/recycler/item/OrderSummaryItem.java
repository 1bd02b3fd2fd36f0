package com.lc.heartlian.recycler.item;

import com.lc.heartlian.entity.SelfLiftingItem;
import com.lc.heartlian.eventbus.InvoiceInfo;
import com.fenrilio.helper.adapter.GoodsItem;
import com.fenrilio.helper.adapter.ShopItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderSummaryItem extends GoodsItem implements Serializable
{

    public OrderSummaryItem(ShopItem shopItem)
    {
        super(shopItem);
    }

    /**
     * store_id : int, 店铺id
     */
    public String store_id;

    /**
     * Both slots start as separate empty CouponItem objects, so neither is null unless reassigned.
     */
    public CouponItem couponItem = new CouponItem();
    public CouponItem packetItem = new CouponItem();

    public int count;
    public float total;
    public float fright;
    /**
     * default_express_type: 默认快递方式 1普通快递 2同城配送 3到店自提
     * is_express: 是否有普通快递 1有 2无 boolean类型
     * is_shop: 是否有自提 1有 2无 boolean类型
     * is_city: 是否有同城配送 1有 2无 boolean类型
     * city_freight_msg: 同城配送提示
     * city_freight_price: 同城配送金额统计
     * express_freight_price: 快递配送统计金额
     * fright： 单个商品快递价格
     */
    public boolean is_express;
    public boolean is_shop;
    public boolean is_city;
    public String city_freight_price;
    public String express_freight_price;

    /**
     * Starts as "1", the ordinary express choice in the list above.
     */
    public String default_express_type = "1";

    public String city_freight_msg = "";

    public List<SelfLiftingItem> list = new ArrayList<>();
    public String take_id;


    /**
     * is_added_value_tax : string, 是否是增值税开票，0否 1是
     */
    public InvoiceInfo invoice = new InvoiceInfo();
    /**
     * Starts as "0", meaning not a VAT invoice.
     */
    public String is_added_value_tax = "0";

    /**
     * 付款方式。 1微信支付 2支付宝支付 3 中招通支付 6 聚合支付
     */
    public String paytype = "0";

    /**
     * 订单留言
     */
    public String message = "";

    public String goods_weight;
}
