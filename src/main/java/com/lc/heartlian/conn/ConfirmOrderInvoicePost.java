/*
 * Turns the reply of an invoice order-detail request into confirmation rows for one goods item
 * from one store. The rows are the address, the pay-type group, the store's delivery row, a single
 * goods row and a freight row, in that order. Any code other than 0 returns null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Address;
import com.lc.heartlian.recycler.item.CartGoodsItem;
import com.lc.heartlian.recycler.item.CategoryListItem2;
import com.lc.heartlian.recycler.item.DeliveryOrderItem;
import com.lc.heartlian.recycler.item.FreightItem;
import com.lc.heartlian.recycler.item.OrderResponse;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("invoice/order_detail")
public class ConfirmOrderInvoicePost extends BaseAsyPostForm<OrderResponse> {
    public String store_id = "";
    public String member_address_id = "";

    public ConfirmOrderInvoicePost(HttpCallback<OrderResponse> httpCallback) {
        super(httpCallback);
    }

    @Override
    protected OrderResponse parser(JSONObject response) throws Exception {
        super.parser(response);
        OrderResponse orderResponse = new OrderResponse();
        TOAST = orderResponse.message = response.optString("message");
        orderResponse.code = response.optInt("code");
        if (orderResponse.code == 0) {
            JSONObject data = response.optJSONObject("member_address");
            Address address = new Address();
            // Only name, phone and address text are read here; lat and lng are not.
            if (data != null) {
                address.member_address_id = data.optString("member_address_id");
                address.name = data.optString("name");
                address.phone = data.optString("phone");
                address.province = data.optString("province");
                address.city = data.optString("city");
                address.area = data.optString("area");
                address.street = data.optString("street");
                address.address = data.optString("address");
            }
            orderResponse.list.add(address);
            //支付方式
            CategoryListItem2 categoryListItem2 = new CategoryListItem2();
            categoryListItem2 = orderResponse.shopPayTypeItem = categoryListItem2;
            orderResponse.list.add(categoryListItem2);
            //商铺信息
            JSONObject shopObject = response.optJSONObject("result");
            DeliveryOrderItem deliveryOrderItem = new DeliveryOrderItem();
            categoryListItem2.list.add(deliveryOrderItem);
            JSONObject object = response.optJSONObject("store");
            // Without a store object the delivery row keeps its defaults, yet it is still added to
            // both lists.
            if (object != null) {
                deliveryOrderItem.shop_id = object.optString("store_id");
                deliveryOrderItem.shopname = object.optString("store_name");
                deliveryOrderItem.is_pay_delivery = object.optString("is_pay_delivery").equals("0") ? "0" : "1";
                //配送方式展示状态设置
                if (deliveryOrderItem.is_pay_delivery.equals("0")) {
                    deliveryOrderItem.type = "1";
                } else {
                    deliveryOrderItem.type = "3";
                }
                deliveryOrderItem.logo = object.optString("logo");
            }
            CartGoodsItem cartGoodsItem = new CartGoodsItem(deliveryOrderItem);
            cartGoodsItem.goods_id = shopObject.optString("goods_id");
            orderResponse.goods_id = shopObject.optString("goods_id");
            cartGoodsItem.title = shopObject.optString("goods_name");
            // Quantity is fixed at 1, and the price comes from shop_price, which must be numeric
            // text.
            cartGoodsItem.number = 1;
            cartGoodsItem.thumb_img = shopObject.optString("file");
            cartGoodsItem.price = Float.valueOf(shopObject.optString("shop_price"));
            orderResponse.list.add(deliveryOrderItem);
            orderResponse.list.add(cartGoodsItem);
            // The freight row is linked to the delivery row.
            FreightItem freightItem = new FreightItem(deliveryOrderItem);

            JSONArray freightJSONArray = response.optJSONArray("freight");
            // freight must be an array, because optJSONObject is called on it directly and a
            // missing key throws NullPointerException. An empty array gives null, and the block
            // below is skipped.
            JSONObject freightObject = freightJSONArray.optJSONObject(0);
            if (freightObject != null) {
                freightItem.goods_weight = freightObject.optString("goods_weight");

                // Only the express price is parsed to a number and becomes freight; the city price
                // stays text.
                freightItem.freight = Float.valueOf(freightObject.optString("express_freight_price"));
                freightItem.city_freight_price = freightObject.optString("city_freight_price");
                //默认配送方式
                deliveryOrderItem.is_city = freightObject.optString("city_freight_sup").equals("1");
                deliveryOrderItem.is_shop = freightObject.optString("take_freight_sup").equals("1");
                deliveryOrderItem.is_express = freightObject.optString("express_freight_sup").equals("1");
            }
            orderResponse.list.add(freightItem);
        } else {

            return null;
        }
        return orderResponse;
    }
}
