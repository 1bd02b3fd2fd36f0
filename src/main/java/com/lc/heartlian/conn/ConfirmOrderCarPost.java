/*
 * Turns the reply of the cart confirm-order request, which may cover several stores, into the rows
 * of an order-confirmation screen. On code 0, parser adds the address and the pay-type group, then
 * a delivery row, its goods rows and a summary row for each store. A single totals row then
 * carries the summed goods price, freight, discounts, red packets and coupons. Store subtotals and
 * freight build up in local sums during the store loop and are used after it. Every summary is
 * also collected in orderResponse.orderBottomItems, so the address pay type can be worked out
 * across all stores. Any other code returns null.
 */
package com.lc.heartlian.conn;

import android.util.Log;

import com.lc.heartlian.entity.Address;
import com.lc.heartlian.entity.SelfLiftingItem;
import com.lc.heartlian.recycler.item.CartGoodsItem;
import com.lc.heartlian.recycler.item.CategoryListItem2;
import com.lc.heartlian.recycler.item.CouponItem3;
import com.lc.heartlian.recycler.item.CouponListItem;
import com.lc.heartlian.recycler.item.DeliveryOrderItem;
import com.lc.heartlian.recycler.item.OrderResponse;
import com.lc.heartlian.recycler.item.OrderSummaryItem;
import com.lc.heartlian.recycler.item.OrderTotalItem;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("cart/confirm_order")
public class ConfirmOrderCarPost extends BaseAsyPostForm<OrderResponse> {
    /**
     * Copied unchanged into the totals row's id_set at the end of parsing.
     */
    public String cart_id;
    public String member_address_id = "";

    public ConfirmOrderCarPost(HttpCallback<OrderResponse> httpCallback) {
        super(httpCallback);
    }

    @Override
    protected OrderResponse parser(JSONObject response) throws Exception {
        super.parser(response);
        OrderResponse orderResponse = new OrderResponse();
        // The message reaches TOAST before the code check, so it is set even when null is
        // returned.
        TOAST = orderResponse.message = response.optString("message");
        orderResponse.code = response.optInt("code");
        if (orderResponse.code == 0) {
            JSONObject data = response.optJSONObject("address");
            Address address = new Address();
            // An empty Address is still added when none came back, and each store's invoice fields
            // then copy its defaults.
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
            // The pay-type group is reached both as orderResponse.shopPayTypeItem and as the
            // second list entry.
            categoryListItem2 = orderResponse.shopPayTypeItem = categoryListItem2;
            orderResponse.list.add(categoryListItem2);
            //商铺信息
            JSONArray shopsArray = response.optJSONArray("result");
            // Running sums over all stores: the goods subtotals, and the freight of each store's
            // chosen delivery type. Both stay 0 when result is missing.
            float total = 0;
            float freightTotal = 0;

            if (shopsArray != null) {
                for (int i = 0; i < shopsArray.length(); i++) {
                    JSONObject shopObject = shopsArray.optJSONObject(i);
                    DeliveryOrderItem deliveryOrderItem = new DeliveryOrderItem();
                    deliveryOrderItem.shop_id = shopObject.optString("store_id");
                    deliveryOrderItem.shopname = shopObject.optString("store_name");
                    // isFirst marks only the store at index 0.
                    deliveryOrderItem.isFirst = i == 0;
                    deliveryOrderItem.type = "1";
                    deliveryOrderItem.logo = shopObject.optString("logo");
                    //配送方式展示状态设置
                    JSONObject freightObject = shopObject.optJSONObject("freight");
                    // A cart row uses "3" only when is_pay_delivery and city_freight_sup are both
                    // exactly "1". Any other combination gives "1".
                    if (freightObject.optString("is_pay_delivery").equals("1") && freightObject.optString("city_freight_sup").equals("1")) {
                        deliveryOrderItem.type = "3";
                    } else {
                        deliveryOrderItem.type = "1";
                    }
                    orderResponse.list.add(deliveryOrderItem);
                    JSONArray goodsArray = shopObject.optJSONArray("list");
                    if (goodsArray != null && goodsArray.length() > 0) {
                        for (int j = 0; j < goodsArray.length(); j++) {
                            // Each goods row points at its store's delivery row and follows it in
                            // the list. price and discount_price must be numeric text or
                            // Float.valueOf throws.
                            CartGoodsItem cartGoodsItem = new CartGoodsItem(deliveryOrderItem);
                            JSONObject item = goodsArray.optJSONObject(j);
                            cartGoodsItem.goods_id = item.optString("goods_id");
                            cartGoodsItem.title = item.optString("goods_name");
                            cartGoodsItem.thumb_img = item.optString("file");
                            cartGoodsItem.attr = item.optString("attr");
                            cartGoodsItem.goods_attr = item.optString("goods_attr");
                            cartGoodsItem.number = item.optInt("number");
                            cartGoodsItem.isCar = false;
                            cartGoodsItem.price = Float.valueOf(item.optString("price"));
                            cartGoodsItem.discount_price = Float.valueOf(item.optString("discount_price"));
                            orderResponse.list.add(cartGoodsItem);
                        }
                        // A store joins the pay-type group only when it has at least one goods
                        // row. A store with an empty list still gets delivery and summary rows.
                        categoryListItem2.list.add(deliveryOrderItem);
                    }
                    //底部统计列表
                    OrderSummaryItem orderBottomItem = new OrderSummaryItem(deliveryOrderItem);
                    orderBottomItem.invoice.address_province = address.province;
                    orderBottomItem.invoice.address_city = address.city;
                    orderBottomItem.invoice.address_area = address.area;
                    orderBottomItem.invoice.address_street = address.street;
                    orderBottomItem.invoice.address_details = address.address;

                    //商品总价(购物车这边判断显示非0的情况)
                    JSONArray goodsArray1 = shopObject.optJSONArray("list");
                    if (goodsArray1 != null && goodsArray1.length() > 0) {
                        for (int j = 0; j < goodsArray1.length(); j++) {
                            JSONObject item = goodsArray1.optJSONObject(j);
                            orderBottomItem.total += item.optInt("number") * Float.valueOf(item.optString("price"));
                        }
                        total += orderBottomItem.total;
                    }

                    JSONObject freightJson = shopObject.optJSONObject("freight");
                    if (freightJson != null) {
                        // Each flag is true only when its value is the string "1".
                        orderBottomItem.is_city = freightJson.optString("city_freight_sup").equals("1");
                        orderBottomItem.is_shop = freightJson.optString("take_freight_sup").equals("1");
                        orderBottomItem.is_express = freightJson.optString("express_freight_sup").equals("1");
                        orderBottomItem.city_freight_msg = freightJson.optString("city_freight_msg");
                    }
                    // The preference order comes from default_express_type: "1" tries express,
                    // city, shop; "2" tries city, express, shop; "3" tries shop, express, city.
                    // "0" means no method is supported, and any other value leaves paytype
                    // unchanged. Only the summary's paytype is set per store, not address.payType.
                    orderBottomItem.default_express_type = freightObject.optString("default_express_type");
                    if (orderBottomItem.default_express_type.equals("1")) {
                        if (orderBottomItem.is_express) {
                            orderBottomItem.paytype = "3";
                        } else if (orderBottomItem.is_city) {
                            orderBottomItem.paytype = "1";
                        } else if (orderBottomItem.is_shop) {
                            orderBottomItem.paytype = "2";
                        }else {
                            orderBottomItem.paytype = "0";
                        }
                    } else if (orderBottomItem.default_express_type.equals("2")) {
                        if (orderBottomItem.is_city) {
                            orderBottomItem.paytype = "1";
                        } else if (orderBottomItem.is_express) {
                            orderBottomItem.paytype = "3";
                        } else if (orderBottomItem.is_shop) {
                            orderBottomItem.paytype = "2";
                        }else {
                            orderBottomItem.paytype = "0";
                        }
                    } else if (orderBottomItem.default_express_type.equals("3")) {
                        if (orderBottomItem.is_shop) {
                            orderBottomItem.paytype = "2";
                        } else if (orderBottomItem.is_express) {
                            orderBottomItem.paytype = "3";
                        } else if (orderBottomItem.is_city) {
                            orderBottomItem.paytype = "1";
                        }else {
                            orderBottomItem.paytype = "0";
                        }
                    }
                    // count comes from the store's total_number, not from adding up the goods
                    // numbers.
                    orderBottomItem.count = shopObject.optInt("total_number");
                    Log.e("怎么数据不对呢: ", "orderBottomItem.total" + orderBottomItem.total + "orderBottomItem.count" + orderBottomItem.count);
                    if (freightJson != null) {
                        orderBottomItem.express_freight_price = freightJson.optString("express_freight_price");
                        // store_id is set only when the freight object exists.
                        orderBottomItem.store_id = deliveryOrderItem.shop_id;
                        orderBottomItem.city_freight_price = freightJson.optString("city_freight_price");
                        // Freight adds the express price for "3" and the city price for "1". For
                        // example, two stores with city freight 5 and express freight 12 make
                        // freightTotal 17.
                        if (orderBottomItem.paytype.equals("3")) {
                            freightTotal += Float.valueOf(orderBottomItem.express_freight_price);
                        } else if (orderBottomItem.paytype.equals("1")) {
                            freightTotal += Float.valueOf(orderBottomItem.city_freight_price);
                        }
                        Log.e("parser: ", "frightTotal:" + freightTotal);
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
                        // is_shop is recomputed from the pickup points: it is true only when at
                        // least one was listed, whatever take_freight_sup said. paytype was
                        // already chosen from the earlier flag.
                        orderBottomItem.is_shop = orderBottomItem.list.size() == 0 ? false : true;
                    }
                    orderResponse.list.add(orderBottomItem);
                    // Summaries are also kept in their own list for the pay-type check after the
                    // loop.
                    orderResponse.orderBottomItems.add(orderBottomItem);
                }
                // address.payType is "2" only when every store's summary chose "2", which includes
                // an empty result array. It becomes "" as soon as one store differs. When result
                // is missing it is not set at all.
                address.payType = "2";
                for (int i = 0; i < orderResponse.orderBottomItems.size(); i++) {
                    if (!orderResponse.orderBottomItems.get(i).paytype.equals("2")) {
                        address.payType = "";
                        break;
                    }
                }
            }
            // 优惠券部分
            OrderTotalItem orderPublicItem = new OrderTotalItem();
            orderPublicItem.total = total;
            // coupon_price must be numeric text, because a missing key reads as "", which
            // Float.valueOf rejects.
            orderPublicItem.coupon = Float.valueOf(response.optString("coupon_price"));
            orderPublicItem.fright = freightTotal;
            Log.e("parser: ", "orderPublicItem.fright" + orderPublicItem.fright);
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
                    // Only the first red packet is preselected and sets redpocket and pocketId. An
                    // empty or missing array sets 0 and "".
                    entry.isChoose = i == 0;
                    if (i == 0) {
                        orderPublicItem.redpocket = Float.valueOf(entry.actual_price);
                        orderPublicItem.pocketId = entry.id;
                    }
                    orderPublicItem.pocketList.add(entry);

                }
            } else {
                orderPublicItem.redpocket = 0;
                orderPublicItem.pocketId = "";
            }
            JSONArray platformCoupons = response.optJSONArray("coupon");
            if (platformCoupons != null && platformCoupons.length() > 0) {
                for (int i = 0; i < platformCoupons.length(); i++) {
                    CouponListItem couponListItem = new CouponListItem();
                    CouponListItem.CouponEntry entry = couponListItem.new CouponEntry();
                    JSONObject item = platformCoupons.optJSONObject(i);
                    // Every platform coupon starts chosen.
                    entry.isChoose = true;
                    entry.coupon_id = item.optString("member_coupon_id");
                    entry.title = item.optString("title");
                    entry.state = item.optString("state");
                    entry.actual_price = item.optString("actual_price");
                    entry.start_time = item.optString("start_time");
                    entry.end_time = item.optString("end_time");
                    entry.full_subtraction_price = item.optString("full_subtraction_price");
                    // Store coupons go into shopCouponId, keep their store_id and are also listed
                    // on orderResponse.couponList; all others go into couponId. Every coupon ends
                    // up in the totals row's couponList.
                    if (entry.state.equals("store")) {
                        orderPublicItem.shopCouponId = orderPublicItem.shopCouponId + entry.coupon_id + ",";
                        entry.store_id = item.optString("store_id");
                        orderResponse.couponList.add(entry);
                    } else {
                        orderPublicItem.couponId = orderPublicItem.couponId + entry.coupon_id + ",";
                    }
                    orderPublicItem.couponList.add(entry);
                }
                // The final comma is removed: ids 3 and 4 build "3,4," and end as "3,4".
                if (orderPublicItem.couponId.length() > 0) {
                    orderPublicItem.couponId = orderPublicItem.couponId.substring(0, orderPublicItem.couponId.length() - 1);
                }
                if (orderPublicItem.shopCouponId.length() > 0) {
                    orderPublicItem.shopCouponId = orderPublicItem.shopCouponId.substring(0, orderPublicItem.shopCouponId.length() - 1);
                }
            }
            orderPublicItem.id_set = cart_id;
            //计算优惠金额
            for (int i = 0; shopsArray != null && i < shopsArray.length(); i++) {
                JSONArray goodsArray2 = shopsArray.optJSONObject(i).optJSONArray("list");
                for (int j = 0; goodsArray2 != null && j < goodsArray2.length(); j++) {
                    JSONObject item = goodsArray2.optJSONObject(j);
                    Float price = Float.valueOf(item.optString("discount_price")) * item.optInt("number");

                    orderPublicItem.discount_price = orderPublicItem.discount_price + price;
                }
            }
            orderResponse.list.add(orderPublicItem);
            // orderItem and the last list entry are the same totals object.
            orderResponse.orderItem = orderPublicItem;
        } else {
            return null;
        }
        return orderResponse;
    }
}
