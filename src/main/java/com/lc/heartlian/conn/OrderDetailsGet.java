/*
 * Turns the order-details response into one OrderDetailsInfo made of display items: a delivery
 * header, an optional pickup-store block, group or bargain activity status, store contact and
 * points, one goods item per order line, a price breakdown, order number and time, and an optional
 * delivery phone. parser reads code and message first, then fills every item from the result
 * object. Chained assignments put the same value on several items and on info. The local store
 * holder filled from store_list is read again after the goods loop to build the contact item.
 */
package com.lc.heartlian.conn;

import android.util.Log;

import com.lc.heartlian.entity.OrderDetailsInfo;
import com.lc.heartlian.recycler.item.ShopContactItem;
import com.lc.heartlian.recycler.item.PriceBreakdownItem;
import com.lc.heartlian.recycler.item.PhoneItem;
import com.lc.heartlian.recycler.item.OrderInfoItem;
import com.lc.heartlian.recycler.item.IdStateItem;
import com.lc.heartlian.recycler.item.OrderDeliveryItem;
import com.lc.heartlian.recycler.item.ShopLocationItem;
import com.lc.heartlian.recycler.item.OrderGoodsItem2;
import com.lc.heartlian.recycler.item.StateItem2;
import com.lc.heartlian.recycler.item.OrderDeliveryInfo;
import com.lc.heartlian.utils.PhoneUtils;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.util.NumberFormatHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("order/orderDetails")
public class OrderDetailsGet extends BaseAsyPost<OrderDetailsInfo> {
    public OrderDetailsGet(HttpCallback<OrderDetailsInfo> callback) {
        super(callback);
    }

    public String order_attach_id;

    @Override
    protected OrderDetailsInfo parser(JSONObject t) throws Exception {
        // The base parser runs first and its return value is ignored.
        super.parser(t);
        OrderDetailsInfo info = new OrderDetailsInfo();

        info.message = t.optString("message");
        info.code = t.optInt("code");

        JSONObject result = t.optJSONObject("result");
        if (info.code != 0 || result == null) {
            return null;
        }
        OrderDeliveryItem orderTitleFrightItem = new OrderDeliveryItem();
        orderTitleFrightItem.dada = (result.optString("dada"));
        orderTitleFrightItem.order_attach_id = (result.optString("order_attach_id"));
        info.dada = orderTitleFrightItem.dada;
        info.discount_price = result.optString("subtotal_discount_price");
        info.active_price = result.optString("active_price");
        // The same value goes to the header item and to info; distribution type, status and the
        // express fields below follow the same pattern.
        orderTitleFrightItem.order_attach_number = info.order_attach_number = result.optString("order_attach_number");
        orderTitleFrightItem.distribution_type = info.type = result.optString("distribution_type");
        info.is_invoice = result.optString("is_invoice");
        orderTitleFrightItem.status = info.status = result.optString("status");
        orderTitleFrightItem.order_type = result.optString("order_type");
        orderTitleFrightItem.consignee_name = result.optString("consignee_name");
        orderTitleFrightItem.consignee_phone = result.optString("consignee_phone");
        // Masking runs only on a non-empty number, so an absent phone stays an empty string.
        if (orderTitleFrightItem.consignee_phone.length() > 0) {
            orderTitleFrightItem.consignee_phone = PhoneUtils.maskPhone(orderTitleFrightItem.consignee_phone);
        }
        orderTitleFrightItem.address_province = result.optString("address_province");
        orderTitleFrightItem.address_city = result.optString("address_city");
        orderTitleFrightItem.address_area = result.optString("address_area");
        orderTitleFrightItem.address_street = result.optString("address_street");
        orderTitleFrightItem.address_details = result.optString("address_details");
        // An int times a long is computed in long, so 90 becomes 90000 and large values do not
        // wrap.
        orderTitleFrightItem.remaining_time = result.optInt("remaining_time") * 1000L;
        orderTitleFrightItem.group_activity_attach_id = result.optString("group_activity_attach_id");
        orderTitleFrightItem.distribution_tel = result.optString("distribution_tel");
        info.express_value = orderTitleFrightItem.express_value = result.optString("express_value");
        info.express_number = orderTitleFrightItem.express_number = result.optString("express_number");
        // Its coordinates and goods name are written later, after it may already be attached to
        // info; those writes still show there because info holds the same object.
        ShopLocationItem privateStoreItem = new ShopLocationItem();
        privateStoreItem.documentTitle = result.optString("take_code");
        privateStoreItem.good_price = result.optString("subtotal_price");
        privateStoreItem.address_name = result.optString("take_name");
        privateStoreItem.remaining_time = result.optInt("remaining_time") * 1000L;
        privateStoreItem.address_address = result.optString("take_address");
        privateStoreItem.type = orderTitleFrightItem.status;
        info.address_address = result.optString("take_address");
        // Only distribution type "2" attaches the store item and the take_lat/take_lng pair. Any
        // other value, including an empty string, attaches just the header.
        if (orderTitleFrightItem.distribution_type.equals("2")) {// 门店
            info.privateStoreItem = privateStoreItem;
            info.orderTitleFrightItem = orderTitleFrightItem;
            info.take_lat = result.optDouble("take_lat");
            info.take_lng = result.optDouble("take_lng");
        } else {
            info.orderTitleFrightItem = orderTitleFrightItem;
        }

        StateItem2 collageLineItem = new StateItem2();
        // Type "2" attaches its item only when the activity id is non-empty. Type "3" always
        // attaches its item, even with an empty id and state. Other types attach neither.
        if (orderTitleFrightItem.order_type.equals("2")) {  // 拼团
            collageLineItem.id = result.optString("group_activity_attach_id");
            collageLineItem.state = result.optString("group_activity_status");
            if (!StringUtils.isEmpty(collageLineItem.id))
                info.collageLineItem = collageLineItem;
        } else if (orderTitleFrightItem.order_type.equals("3")) {   // 砍价
            IdStateItem cutLineItem = new IdStateItem();
            cutLineItem.id = result.optString("cut_activity_id");
            cutLineItem.state = result.optString("cut_activity_status");
            info.cutLineItem = cutLineItem;
        }
        // Unlike info.infoOrderShopItem, this holder also receives the phone. When store_list is
        // absent it stays as freshly constructed.
        OrderDeliveryInfo item = new OrderDeliveryInfo();
        JSONObject orderShopStoreInfoItem = result.optJSONObject("store_list");
        if (orderShopStoreInfoItem != null) {
            info.infoOrderShopItem = new OrderDeliveryInfo();
            info.infoOrderShopItem.store_id = item.store_id = orderShopStoreInfoItem.optString("store_id");
            info.infoOrderShopItem.store_name = info.store_name = item.store_name = orderShopStoreInfoItem.optString("store_name");
            info.infoOrderShopItem.logo = item.logo = orderShopStoreInfoItem.optString("logo");
            info.infoOrderShopItem.lng = privateStoreItem.lng = item.lng = orderShopStoreInfoItem.optDouble("lng");
            info.infoOrderShopItem.lat = privateStoreItem.lat = item.lat = orderShopStoreInfoItem.optDouble("lat");
            item.phone = orderShopStoreInfoItem.optString("phone");
        }
        JSONArray goodArray = result.optJSONArray("order_goods_details");
        OrderGoodsItem2 good;
        if (goodArray != null) {
            // Goods are appended to info.aList in response order. An element that is not an object
            // leaves json null, and the first read from it throws.
            for (int i = 0; i < goodArray.length(); i++) {
                good = new OrderGoodsItem2();
                JSONObject json = goodArray.optJSONObject(i);
                // Sale-after status, pay type, store id and distribution type come from the
                // order-level result, so every goods item gets the same values.
                good.sale_after_status = result.optString("sale_after_status");
                good.distribution_type = result.optInt("distribution_type");
                Log.e("订单详情：distribution_type", good.distribution_type + "-----");
                good.goods_id = (json.optString("goods_id"));
                good.order_goods_id = (json.optString("order_goods_id"));
                good.order_attach_id = (json.optString("order_attach_id"));
                good.goods_attr = (json.optString("attr"));
                good.attr = (json.optString("attr"));
                good.quantity = (json.optString("quantity"));
                good.single_price = (json.optString("original_price"));
                good.status = (json.optString("status"));
                good.sub_freight_price = (json.optString("sub_freight_price"));
                good.pay_type = (result.optString("pay_type"));
                // Each pass overwrites the store item's goods name, so it ends up holding the last
                // line's name.
                good.goods_name = privateStoreItem.good_name = json.optString("goods_name");
                good.goods_name_style = (json.optString("goods_name_style"));
                good.file = (json.optString("file"));
                good.type = (result.optString("distribution_type"));
                // Set on every pass with the same value, so info.subtotal_price is filled only
                // when at least one goods line exists.
                info.subtotal_price = (result.optString("subtotal_price"));
                good.sub_fullSub_price = (json.optString("sub_fullSub_price"));
                good.subPlatformCouponPrice = (json.optString("sub_share_platform_coupon_price"));
                good.subShopCouponPrice = (json.optString("sub_share_shop_coupon_price"));
                good.subtotalPacketPrice = (json.optString("subtotal_share_platform_packet_price"));
                // Unit discount times quantity: "2.5" and "4" give 10.0.
                good.discount_price = Float.valueOf(json.optString("discount_price")) * Integer.parseInt(good.quantity);
                good.trueMoney = json.optString("subtotal_price");
                good.store_id = (result.optString("store_id"));
                JSONObject refundItem = json.optJSONObject("order_goods_refund_list");
                // When a refund record exists, its order_goods_id replaces the one read from the
                // goods line.
                if (refundItem != null) {
                    good.order_goods_refund_id = (refundItem.optString("order_goods_refund_id"));
                    good.order_goods_id = (refundItem.optString("order_goods_id"));
                }
                good.frightstatus = orderTitleFrightItem.status;
                info.aList.add(good);
            }
        }

        // Built from the local store holder. Without store_list, its phone, id and title are
        // whatever a fresh OrderDeliveryInfo holds.
        ShopContactItem jfItem = new ShopContactItem();
        jfItem.phone = (item.phone);
        jfItem.shop_id = (item.store_id);
        jfItem.shop_title = (item.store_name);
        jfItem.jf = (result.optString("subtotal_back_integral"));
        info.jfItem = jfItem;

        PriceBreakdownItem moneyItem = new PriceBreakdownItem();

        result.optJSONArray("order_goods_details");

        // The breakdown's discount is always zero here; per-line discounts stay on the goods
        // items.
        moneyItem.discount_price = (float) 0;
        moneyItem.fright = (result.optString("subtotal_freight_price"));
        moneyItem.order_type = (result.optString("order_type"));
        moneyItem.coupon = (result.optString("subtotal_coupon_price"));
        moneyItem.pocket = (result.optString("total_packet_price"));
        moneyItem.goodMoney = (result.optString("subtotal_original_price"));
        moneyItem.specialmoney = (result.optString("total_cut_amount"));
        // subtotal_price is parsed to a float before formatting, so a missing value throws before
        // the formatter runs.
        moneyItem.money = NumberFormatHelper.getInstance().format(Float.valueOf(result.optString("subtotal_price")));
        info.moneyItem = moneyItem;
        OrderInfoItem orderExpressItem = new OrderInfoItem();
        orderExpressItem.message = (result.optString("message"));
        orderExpressItem.orderTime = (result.optString("create_time"));
        orderExpressItem.orderNumber = (result.optString("order_attach_number"));
        info.orderExpressItem = orderExpressItem;

        // The phone item is created only for a non-empty distribution_tel; otherwise
        // info.orderDistTel stays unset.
        if (!StringUtils.isEmpty(result.optString("distribution_tel"))) {
            info.orderDistTel = new PhoneItem();
            info.orderDistTel.phone = result.optString("distribution_tel");
        }

        return info;
    }

}
