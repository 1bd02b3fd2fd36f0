/*
 * Holds one ordered goods line with its review inputs, price breakdown and after-sale fields. It
 * implements Serializable instead of extending BaseItem, so it can go through Java serialization
 * when the elements of its lists are serializable too.
 */
package com.lc.heartlian.recycler.item;

import com.lc.heartlian.entity.GoodAttributeEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderGoodsItem2 implements Serializable {
    public String content;
    /**
     * discount_price is a float, while the other price and amount fields are Strings.
     */
    public float discount_price;
    public String order_goods_id;
    public String type;
    public String goods_id;
    public String store_id;
    public String goods_name;
    //是否匿名1匿名 0：不匿名
    public String isNoName = "1";
    public String goods_name_style;
    public String single_price;
    public List<GoodAttributeEntity> list = new ArrayList<>();
    public String order_attach_id;
    /**
     * star starts at 4 and evaluatState at 200, and isNoName defaults to "1".
     */
    public int star = 4;
    public String goods_attr;
    public String order_goods_refund_id;
    public String quantity;
    public int evaluatState =  200;
    /**
     * evaluatePhone holds ImageAttachment objects and, like list, starts empty rather than null.
     */
    public List<ImageAttachment> evaluatePhone = new ArrayList<>();
    public String file;
    public  String videoUrl;
    public  String firstVideoPic;

    public String attr;
    public String sale_after_status;
    /**
     * order_attach_status and distribution_type are the int fields here, and both start at 0.
     */
    public int order_attach_status;
    //优惠券金额(悬浮)
    public String sub_fullSub_price;
    //运费金额
    public String sub_freight_price;
    //平台优惠券金额
    public String subPlatformCouponPrice;
    //店铺优惠券金额
    public String subShopCouponPrice;

    //商品实付金额 (真实) (运费不算商品实付金额)
    public String trueMoney;

    public String status;
    //配送方式
    public int distribution_type;
    public String frightstatus;

    public String original_price;
    public String pay_type;
    //微信或余额支付
    public String subtotalPacketPrice;

}
