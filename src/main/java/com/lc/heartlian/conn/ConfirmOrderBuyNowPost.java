/*
 * Turns the reply of the single-item confirm-order request into the rows of an order-confirmation
 * screen. When code is 0, parser builds the address, the pay-type group, one store delivery row, a
 * summary row and a totals row, in that order, and appends each to orderResponse.list. Any other
 * code gives null. The delivery flags and the first freight entry feed the summary. The summary's
 * chosen delivery type decides which freight price reaches the totals row. The public fields
 * number and order_type must be set before a reply is parsed, because parser reads them.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Address;
import com.lc.heartlian.entity.SelfLiftingItem;
import com.lc.heartlian.recycler.item.CouponListItem;
import com.lc.heartlian.recycler.item.CouponItem3;
import com.lc.heartlian.recycler.item.CategoryListItem2;
import com.lc.heartlian.recycler.item.DeliveryOrderItem;
import com.lc.heartlian.recycler.item.OrderResponse;
import com.lc.heartlian.recycler.item.OrderSummaryItem;
import com.lc.heartlian.recycler.item.OrderTotalItem;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("cart/common_confirm_order")
public class ConfirmOrderBuyNowPost extends BaseAsyPostForm<OrderResponse> {
    public String store_id = "";
    public String price = "";
    /**
     * Parsed with Integer.parseInt when order_type is "1", so it must then hold digits; the empty
     * default throws NumberFormatException.
     */
    public String number = "";
    public String goods_id = "";
    public String member_address_id = "";
    public String products_id = "";
    /**
     * Defaults to "1". parser copies it into the delivery and totals rows. Only "1" makes parser
     * read the discount, red packets and coupons; any other value zeroes them.
     */
    public String order_type = "1";

    public ConfirmOrderBuyNowPost(HttpCallback<OrderResponse> httpCallback) {
        super(httpCallback);
    }

    @Override
    protected OrderResponse parser(JSONObject response) throws Exception {
        super.parser(response);
        OrderResponse orderResponse = new OrderResponse();
        // The message is stored on the response and in TOAST before the code check, so it is set
        // even when the method returns null.
        TOAST = orderResponse.message = response.optString("message");
        orderResponse.code = response.optInt("code");
        if (orderResponse.code == 0) {
            JSONObject data = response.optJSONObject("address");
            Address address = new Address();
            // Without an address object an empty Address is still added, so the list always starts
            // with an address row and later invoice fields copy its defaults.
            if (data != null) {
                address.member_address_id = data.optString("member_address_id");
                address.name = data.optString("name");
                address.phone = data.optString("phone");
                address.province = data.optString("province");
                address.city = data.optString("city");
                address.area = data.optString("area");
                address.street = data.optString("street");
                address.address = data.optString("address");
                address.lat = data.optDouble("lat");
                address.lng = data.optDouble("lng");
            }
            orderResponse.list.add(address);
            //支付方式
            CategoryListItem2 categoryListItem2 = new CategoryListItem2();
            // The pay-type group is also kept on orderResponse.shopPayTypeItem, so the same object
            // is reached from there and as the second list entry.
            categoryListItem2 = orderResponse.shopPayTypeItem = categoryListItem2;
            orderResponse.list.add(categoryListItem2);
            //商铺信息
            JSONObject shopObject = response.optJSONObject("result");
            DeliveryOrderItem deliveryOrderItem = new DeliveryOrderItem();
            // The delivery row is shared: it sits in the pay-type group's list here and is
            // appended to the main list once its fields are set.
            categoryListItem2.list.add(deliveryOrderItem);
            deliveryOrderItem.order_type = order_type;
            deliveryOrderItem.is_add_value_tax = shopObject.optString("is_added_value_tax");
            deliveryOrderItem.shop_id = shopObject.optString("store_id");
            deliveryOrderItem.shopname = shopObject.optString("store_name");
            // optInt reads a missing or non-numeric products_id as 0, so the string becomes "0" in
            // that case.
            orderResponse.products_id = shopObject.optInt("products_id") + "";
            deliveryOrderItem.products_id = shopObject.optInt("products_id") + "";
            // Normalized to two values: exactly "0" stays "0". Anything else, including the ""
            // read for a missing key, becomes "1".
            deliveryOrderItem.is_pay_delivery = shopObject.optString("is_pay_delivery").equals("0") ? "0" : "1";
            deliveryOrderItem.logo = shopObject.optString("logo");
            //设置配送之类的
            JSONArray freightArray = response.optJSONArray("freight");
            // Only the first freight entry is read, and each flag is true only for the string "1".
            // All flags keep their defaults when the array is missing or empty.
            if (freightArray != null && freightArray.length() > 0) {
                JSONObject fObject = freightArray.optJSONObject(0);
                deliveryOrderItem.is_city = fObject.optString("city_freight_sup").equals("1");
                deliveryOrderItem.is_shop = fObject.optString("take_freight_sup").equals("1");
                deliveryOrderItem.is_express = fObject.optString("express_freight_sup").equals("1");
            }
            //配送方式展示状态设置
            if (!deliveryOrderItem.is_pay_delivery.equals("0") && deliveryOrderItem.is_city) {
                if (deliveryOrderItem.is_pay_delivery.equals("1") || deliveryOrderItem.is_city) {
                    deliveryOrderItem.type = "3";
                }
            } else {
                deliveryOrderItem.type = "1";
            }
            orderResponse.list.add(deliveryOrderItem);

            //公共部分
            OrderTotalItem orderPublicItem = new OrderTotalItem();
            orderPublicItem.order_type = order_type;
            if (orderPublicItem.order_type.equals("1")) {
                // The discount is the unit discount times the quantity: number "3" and
                // discount_price "2.5" give 7.5. A missing discount_price reads as "", which
                // Float.parseFloat rejects with NumberFormatException.
                orderPublicItem.discount_price = Integer.parseInt(number) * Float.parseFloat(response.optString("discount_price"));
                // coupon_price must also be numeric text, because Float.valueOf throws on the
                // empty string that a missing key produces.
                orderPublicItem.coupon = Float.valueOf(response.optString("coupon_price"));
                JSONArray couponsJsonarr = response.optJSONArray("packet");
                if (couponsJsonarr != null && couponsJsonarr.length() > 0) {
                    for (int i = 0; i < couponsJsonarr.length(); i++) {
                        JSONObject item = couponsJsonarr.optJSONObject(i);
                        CouponItem3 entry = new CouponItem3(null);
                        entry.start_time = item.optString("start_time");
                        entry.actual_price = item.optString("actual_price");
                        entry.id = item.optString("member_packet_id");
                        entry.title = item.optString("title");
                        entry.end_time = item.optString("end_time");
                        // The first red packet is preselected, and its amount and id become the
                        // defaults on the totals row. Later packets are only listed.
                        entry.isChoose = i == 0;
                        if (i == 0) {
                            orderPublicItem.redpocket = Float.valueOf(entry.actual_price);
                            orderPublicItem.pocketId = entry.id;
                        }
                        orderPublicItem.pocketList.add(entry);

                    }
                } else {
                    // With no packets, the red-packet amount is 0 and its id is empty.
                    orderPublicItem.redpocket = 0;
                    orderPublicItem.pocketId = "";
                }
                //品台类优惠券
                JSONArray platformCoupons = response.optJSONArray("coupon");
                if (platformCoupons != null && platformCoupons.length() > 0) {
                    for (int i = 0; i < platformCoupons.length(); i++) {
                        CouponListItem couponListItem = new CouponListItem();
                        CouponListItem.CouponEntry entry = couponListItem.new CouponEntry();
                        JSONObject item = platformCoupons.optJSONObject(i);
                        // Every platform coupon starts chosen, while for red packets only the
                        // first one is.
                        entry.isChoose = true;
                        entry.coupon_id = item.optString("member_coupon_id");
                        entry.title = item.optString("title");
                        entry.actual_price = item.optString("actual_price");
                        entry.state = item.optString("state");
                        entry.start_time = item.optString("start_time");
                        entry.end_time = item.optString("end_time");
                        entry.full_subtraction_price = item.optString("full_subtraction_price");
                        // Ids are split by state and each is followed by a comma. "store" coupons
                        // join shopCouponId and keep their store_id; all others join couponId.
                        if (entry.state.equals("store")) {
                            orderPublicItem.shopCouponId = orderPublicItem.shopCouponId + entry.coupon_id + ",";
                            entry.store_id = item.optString("store_id");
                        } else {
                            orderPublicItem.couponId = orderPublicItem.couponId + entry.coupon_id + ",";
                        }
                        orderPublicItem.couponList.add(entry);

                    }
                    // Only the last character, the trailing comma, is dropped: ids 7 and 9 build
                    // "7,9," and end as "7,9".
                    if (orderPublicItem.couponId.length() > 0) {
                        orderPublicItem.couponId = orderPublicItem.couponId.substring(0, orderPublicItem.couponId.length() - 1);
                    }
                    if (orderPublicItem.shopCouponId.length() > 0) {
                        orderPublicItem.shopCouponId = orderPublicItem.shopCouponId.substring(0, orderPublicItem.shopCouponId.length() - 1);
                    }
                }
            } else {
                // Other order types carry no coupon or red-packet amounts, so every discount field
                // is zeroed.
                orderPublicItem.coupon = 0;
                orderPublicItem.redpocket = 0;
                orderPublicItem.pocketId = "";
                orderPublicItem.couponId = "";
                orderPublicItem.shopCouponId = "";
            }


            // The summary row is tied to the delivery row and takes its invoice address from the
            // parsed Address, so it holds that Address's defaults when the reply had no address.
            OrderSummaryItem orderBottomItem = new OrderSummaryItem(deliveryOrderItem);
            orderBottomItem.invoice.address_province = address.province;
            orderBottomItem.invoice.address_city = address.city;
            orderBottomItem.invoice.address_area = address.area;
            orderBottomItem.invoice.address_street = address.street;
            orderBottomItem.invoice.address_details = address.address;

            orderBottomItem.is_added_value_tax = deliveryOrderItem.is_add_value_tax;
            orderBottomItem.store_id = deliveryOrderItem.shop_id;
            orderBottomItem.is_city = deliveryOrderItem.is_city;
            orderBottomItem.is_shop = deliveryOrderItem.is_shop;
            orderBottomItem.is_express = deliveryOrderItem.is_express;
            //运费一些
            JSONArray freightArray1 = response.optJSONArray("freight");
            // The freight array is read again. When it is missing or empty, the block below is
            // skipped, paytype keeps its default and freightTotal stays 0.
            JSONObject freightJson = freightArray1 != null ? freightArray1.optJSONObject(0) : null;
            float freightTotal = 0;
            if (freightJson != null) {
                orderBottomItem.city_freight_msg = freightJson.optString("city_freight_msg");
                orderBottomItem.default_express_type = freightJson.optString("default_express_type");
                // default_express_type sets a preference order among the supported methods: "1"
                // tries express, city, shop; "2" tries city, express, shop; "3" tries shop,
                // express, city. paytype "3" goes with is_express, "1" with is_city, "2" with
                // is_shop, and "0" means none is supported. address.payType mirrors it. For
                // example, type "2" with only express and shop supported gives "3". Any other type
                // leaves both unchanged.
                if (orderBottomItem.default_express_type.equals("1")) {
                    if(orderBottomItem.is_express){
                        orderBottomItem.paytype = "3";
                        address.payType = "3";
                    } else if (orderBottomItem.is_city) {
                        orderBottomItem.paytype = "1";
                        address.payType = "1";
                    } else if (orderBottomItem.is_shop) {
                        orderBottomItem.paytype = "2";
                        address.payType = "2";
                    } else {
                        orderBottomItem.paytype = "0";
                        address.payType = "0";
                    }
                } else if (orderBottomItem.default_express_type.equals("2")) {
                    if (orderBottomItem.is_city) {
                        orderBottomItem.paytype = "1";
                        address.payType = "1";
                    } else if (orderBottomItem.is_express) {
                        orderBottomItem.paytype = "3";
                        address.payType = "3";
                    } else if (orderBottomItem.is_shop) {
                        orderBottomItem.paytype = "2";
                        address.payType = "2";
                    }else {
                        orderBottomItem.paytype = "0";
                        address.payType = "0";
                    }
                } else if (orderBottomItem.default_express_type.equals("3")) {
                    if (orderBottomItem.is_shop) {
                        orderBottomItem.paytype = "2";
                        address.payType = "2";
                    } else if (orderBottomItem.is_express) {
                        orderBottomItem.paytype = "3";
                        address.payType = "3";
                    } else if (orderBottomItem.is_city) {
                        orderBottomItem.paytype = "1";
                        address.payType = "1";
                    } else {
                        orderBottomItem.paytype = "0";
                        address.payType = "0";
                    }
                }

                orderBottomItem.goods_weight = freightJson.optString("goods_weight");
                orderBottomItem.express_freight_price = freightJson.optString("express_freight_price");
                orderBottomItem.city_freight_price = freightJson.optString("city_freight_price");
                // Only paytype "3" (express price) and "1" (city price) add freight; "2" and "0"
                // add nothing. The chosen price must be numeric text or Float.valueOf throws. For
                // example, paytype "1" with city_freight_price "8" gives 8.
                if (orderBottomItem.paytype.equals("3")) {
                    freightTotal += Float.valueOf(orderBottomItem.express_freight_price);

                }else if(orderBottomItem.paytype.equals("1")){
                    freightTotal += Float.valueOf(orderBottomItem.city_freight_price);
                }
                // 自提点列表
                JSONArray takeFriArray = freightJson.optJSONArray("take_freight_list");
                if (takeFriArray != null) {
                    for (int l = 0; l < takeFriArray.length(); l++) {
                        JSONObject item = takeFriArray.optJSONObject(l);
                        SelfLiftingItem selfLiftingItem = new SelfLiftingItem();
                        selfLiftingItem.id = item.optString("take_id");
                        selfLiftingItem.store_id = item.optString("store_id");
                        selfLiftingItem.anme = item.optString("take_name");
                        selfLiftingItem.contacts_name = item.optString("contacts_name");
                        selfLiftingItem.phone = item.optString("contacts_phone");
                        selfLiftingItem.start_time = item.optString("start_hours");
                        selfLiftingItem.end_time = item.optString("end_hours");
                        selfLiftingItem.week = item.optString("week");
                        selfLiftingItem.address = item.optString("address");
                        selfLiftingItem.province = item.optString("province");
                        selfLiftingItem.city = item.optString("city");
                        selfLiftingItem.area = item.optString("area");
                        orderBottomItem.list.add(selfLiftingItem);

                    }
                }
            }
            // The summary goes in before the totals row, which keeps the list order address, pay
            // type, delivery, summary, totals.
            orderResponse.list.add(orderBottomItem);
            // This parser never assigns the summary's total, so the totals row gets whatever value
            // OrderSummaryItem holds after construction.
            orderPublicItem.total = orderBottomItem.total;
            orderPublicItem.fright = freightTotal;
            orderResponse.list.add(orderPublicItem);
            // orderItem is the same totals object as the last list entry, so a change made through
            // either one is seen by both.
            orderResponse.orderItem = orderPublicItem;
        } else {
            return null;
        }
        return orderResponse;
    }
}
