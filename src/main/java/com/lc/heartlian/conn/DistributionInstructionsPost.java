/*
 * Requests shipping options for one goods item, sending location, region, goods, price, store and
 * quantity fields, and builds a FreightInfo from the reply. parser reads the delivery-mode flags
 * from result and the freight details and three lists from the first freightService entry only.
 * The buyer address comes from address. A non-zero code returns null, so any FreightInfo returned
 * has code 0. No TOAST message is set here.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Address;
import com.lc.heartlian.entity.SelfLiftingItem;
import com.lc.heartlian.recycler.item.FreightInfo;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 *  快递说明
 */
@ApiPath(value = "goods/shipping_instructions")
public class DistributionInstructionsPost extends BaseAsyPostForm<FreightInfo> {

    // 纬度经度
    public String lat, lng;
    // 省份,地级市,区域
    public String province, city, area;

    // 总价钱
    public String goods_id, goods_price;
    public String store_id;

    /**
     * The quantity defaults to one item.
     */
    public String goods_number = "1";


    public DistributionInstructionsPost(HttpCallback<FreightInfo> callback) {
        super(callback);
    }

    @Override
    protected FreightInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        FreightInfo info = new FreightInfo();
        info.message = t.optString("message");
        info.code = t.optInt("code");

        if (info.code == 0) {

            // Only the flags come from result. freightService and address are read from the top
            // level of the response.
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                info.is_shop = result.optString("is_shop");
                // is_express is filled from the is_delivery key.
                info.is_express = result.optString("is_delivery");
                info.is_city = result.optString("is_city");

                info.city_explain = result.optString("city_explain");
            }

            JSONArray array = t.optJSONArray("freightService");
            // Only the first freightService entry is read, and later entries are ignored. An empty
            // or missing array leaves every freight field and list unset or empty.
            JSONObject item = array != null ? array.optJSONObject(0) : null;
            if (item != null) {
                info.goods_id = item.optString("goods_id");
                info.store_id = item.optString("store_id");
                info.freight_id = item.optString("freight_id");
                info.quantity = item.optString("quantity");
                info.single_price = item.optString("single_price");
                info.goods_weight = item.optString("goods_weight");
                info.express_freight_sup = item.optString("express_freight_sup");
                info.express_freight_price = item.optString("express_freight_price");
                info.city_freight_sup = item.optString("city_freight_sup");
                info.city_freight_price = item.optString("city_freight_price");
                info.take_freight_sup = item.optString("take_freight_sup");
                info.store_city_id = item.optString("store_city_id");

                JSONArray takeFreightArray = item.optJSONArray("take_freight_list");
                if(takeFreightArray != null){
                    for (int i = 0; i < takeFreightArray.length(); i++) {
                        JSONObject jsonObject = takeFreightArray.optJSONObject(i);
                        SelfLiftingItem selfLiftingItem = new SelfLiftingItem();
                        selfLiftingItem.id = jsonObject.optString("take_id");
                        // The pickup point name goes into the field named anme, and start_hours
                        // and end_hours become start_time and end_time.
                        selfLiftingItem.anme = jsonObject.optString("take_name");
                        selfLiftingItem.start_time = jsonObject.optString("start_hours");
                        selfLiftingItem.phone = jsonObject.optString("contacts_phone");
                        selfLiftingItem.end_time = jsonObject.optString("end_hours");
                        selfLiftingItem.store_id = jsonObject.optString("store_id");
                        selfLiftingItem.week = jsonObject.optString("week");
                        selfLiftingItem.contacts_name = jsonObject.optString("contacts_name");
                        selfLiftingItem.address = jsonObject.optString("address");
                        selfLiftingItem.area = jsonObject.optString("area");
                        selfLiftingItem.distance = jsonObject.optString("distance");
                        info.list.add(selfLiftingItem);
                    }
                }

                JSONArray cityPostArray = item.optJSONArray("city_post_list");
                // City delivery tiers and, below, express tiers are copied in array order. Each
                // tier gets the same three fields: discount, rule text and postage.
                if(cityPostArray != null && cityPostArray.length() > 0){
                    for (int i = 0; i < cityPostArray.length(); i++) {
                        JSONObject jsonObject = cityPostArray.optJSONObject(i);
                        FreightInfo.CityPostItem cityPostItem = new FreightInfo.CityPostItem();
                        cityPostItem.discount = jsonObject.optString("discount");
                        cityPostItem.discount_postage_rules = jsonObject.optString("discount_postage_rules");
                        cityPostItem.postage = jsonObject.optString("postage");
                        info.cityPostItemList.add(cityPostItem);
                    }
                }

                JSONArray expressPostArray = item.optJSONArray("express_post_list");
                if(expressPostArray != null && expressPostArray.length() > 0){
                    for (int i = 0; i < expressPostArray.length(); i++) {
                        JSONObject jsonObject = expressPostArray.optJSONObject(i);
                        FreightInfo.ExpressPostItem expressPostItem = new FreightInfo.ExpressPostItem();
                        expressPostItem.discount = jsonObject.optString("discount");
                        expressPostItem.discount_postage_rules = jsonObject.optString("discount_postage_rules");
                        expressPostItem.postage = jsonObject.optString("postage");
                        info.expressPostItemList.add(expressPostItem);
                    }
                }
            }


            JSONObject addressObject = t.optJSONObject("address");
            // address stays null when the response has no address object.
            if(addressObject != null){
                info.address = new Address();
                // member_address_id is filled from street_id.
                info.address.member_address_id = addressObject.optString("street_id");
                info.address.province = addressObject.optString("province");
                // org.json's optDouble yields NaN when lng or lat is missing or not numeric.
                info.address.lng = addressObject.optDouble("lng");
                info.address.lat = addressObject.optDouble("lat");
                info.address.area = addressObject.optString("area");
                info.address.street = addressObject.optString("street");
                info.address.city = addressObject.optString("city");
            }
        } else {
            return null;
        }
        return info;
    }
}
