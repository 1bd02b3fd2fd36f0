/*
 * Turns an offline order's details into UnderOrderInfo with three parts: a store header from
 * store_list, a payment item with coupon, packet, points and amounts, and the order number and
 * time.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.UnderOrderInfo;
import com.lc.heartlian.recycler.item.OrderInfoItem;
import com.lc.heartlian.recycler.item.DeliveryOrderItem;
import com.lc.heartlian.recycler.item.PaymentItem2;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 线下订单详情
 */
@ApiPath("order/orderUnderLineDetails")
public class OrderUnderDetailsPost extends BaseAsyPostForm<UnderOrderInfo> {
    public OrderUnderDetailsPost(HttpCallback<UnderOrderInfo> callback) {
        super(callback);
    }

    public String order_attach_id;

    /**
     * Returns null when code is nonzero or result is missing. TOAST and info.message are set from
     * the message before that check.
     */
    @Override
    protected UnderOrderInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        UnderOrderInfo info = new UnderOrderInfo();

        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");

        JSONObject result = t.optJSONObject("result");
        if (info.code != 0 || result == null) {
            return null;
        }

        DeliveryOrderItem orderTitleFrightItem = new DeliveryOrderItem();
        JSONObject storeInfo = result.optJSONObject("store_list");
        // The store header is attached only when store_list is present; otherwise
        // info.orderShopItem stays unset.
        if (storeInfo != null) {
            orderTitleFrightItem.logo = (storeInfo.optString("logo"));
            orderTitleFrightItem.shop_id = (storeInfo.optString("store_id"));
            orderTitleFrightItem.shopname=(storeInfo.optString("store_name"));
            info.orderShopItem = orderTitleFrightItem;

        }
        // Coupon, packet and points amounts are kept as the raw strings from the response, empty
        // when absent.
        PaymentItem2 item = new PaymentItem2();
        item.couponmoney = result.optString("total_coupon_price");
        item.pocketmoney = result.optString("total_packet_price");
        item.jf = result.optString("subtotal_back_integral");
        // The goods amount is rebuilt as paid price plus packet plus coupon, e.g. 80 + 5 + 15
        // gives "100.0". A missing or empty packet or coupon amount counts as 0; a missing or
        // non-numeric total_price throws NumberFormatException.
        Float allprice = Float.valueOf(result.optString("total_price")) + (float) result.optDouble("total_packet_price", 0) + (float) result.optDouble("total_coupon_price", 0);
        item.goodmoney = allprice + "";
        // total_price is parsed a second time, now as the paid amount. Like the goods total, it
        // throws when the value is missing or not numeric.
        item.payMoney = Float.valueOf(result.optString("total_price"));
        info.moneyItem = item;

        OrderInfoItem orderExpressItem = new OrderInfoItem();
        orderExpressItem.orderNumber = result.optString("order_attach_number");
        orderExpressItem.orderTime = result.optString("create_time");
        info.orderExpressItem = orderExpressItem;

        return info;
    }

}
