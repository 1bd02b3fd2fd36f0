/*
 * Loads a store's new products from store/new_product_list and flattens the date-grouped reply
 * into one list. For each date the list gets a TimeItem2 header, followed by that date's GoodItem
 * entries. Each good also collects its attribute groups and their values. A non-zero code returns
 * null; a zero code with no result gives an empty ShopNewGoodInfo.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.GoodAttributeEntity;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.entity.ShopNewGoodInfo;
import com.lc.heartlian.recycler.item.TimeItem2;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("store/new_product_list")
public class AllProductPost extends BaseAsyPostForm<ShopNewGoodInfo> {

    /**
     * store_id starts empty and page starts at 1; neither is changed in this class.
     */
    public String store_id = "";
    public int page = 1;

    public AllProductPost(HttpCallback<ShopNewGoodInfo> callback) {
        super(callback);
    }

    @Override
    protected ShopNewGoodInfo parser(JSONObject t) throws Exception {
        super.parser(t);

        ShopNewGoodInfo info = new ShopNewGoodInfo();
        // Only code 0 is parsed; on any other code the method returns null and the info built
        // above is discarded.
        if (t.optInt("code") == 0) {
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                info.total = result.optInt("total");
                info.current_page = result.optInt("current_page");
                info.per_page = result.optInt("per_page");

                JSONArray array = result.optJSONArray("data");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        // A non-object entry in data gives null here, and the next call then
                        // throws NullPointerException.
                        JSONObject object = array.optJSONObject(i);

                        // The header is added before its goods. For data [{date A, list [g1, g2]},
                        // {date B, no list}] the list becomes A, g1, g2, B, so a date without
                        // goods still leaves a lone header.
                        TimeItem2 item1 = new TimeItem2();
                        item1.time = object.optString("date");

                        info.list.add(item1);
                        JSONArray jsonArray = object.optJSONArray("list");
                        if (jsonArray != null) {

                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject item = jsonArray.optJSONObject(j);
                                GoodItem goodItem = new GoodItem();
                                // goods_id and goods_name are stored as id and title, and file is
                                // stored as thumb_img.
                                goodItem.id = item.optString("goods_id");
                                goodItem.member_id = item.optString("member_id");
                                goodItem.title = item.optString("goods_name");
                                goodItem.shop_price = item.optString("shop_price");
                                goodItem.sales_volume = item.optString("sales_volume");
                                goodItem.is_group = item.optString("is_group");
                                goodItem.is_bargain = item.optString("is_bargain");
                                goodItem.freight_status = item.optString("freight_status");
                                goodItem.shop = item.optString("shop");
                                goodItem.group_price = item.optString("group_price");//团价
                                goodItem.cut_price = item.optString("cut_price");//砍价
                                goodItem.shopName = item.optString("store_name");
                                goodItem.thumb_img = item.optString("file");
                                goodItem.group_num = item.optString("group_num");//参团人数
                                goodItem.cart_file = item.optString("cart_file");
                                // discount is read from the top-level response, not from the good,
                                // so every good gets the same value, or 0 when the key is absent.
                                goodItem.discount = t.optInt("discount");
                                goodItem.store_id = item.optString("store_id");
                                goodItem.goods_number = item.optString("goods_number");
                                goodItem.is_vip = item.optString("is_vip");
                                goodItem.is_limit = item.optString("is_limit");
                                // The item key time_limit_price is stored as limit_price.
                                goodItem.limit_price = item.optString("time_limit_price");
                                JSONArray attrList = item.optJSONArray("attribute_list");
                                if (attrList != null && attrList.length() > 0) {
                                    for (int k = 0; k < attrList.length(); k++) {
                                        JSONObject attrObject = attrList.optJSONObject(k);
                                        GoodAttributeEntity goodAttributeEntity = new GoodAttributeEntity();
                                        goodAttributeEntity.attr_name = attrObject.optString("attr_name");
                                        goodAttributeEntity.attr_id = attrObject.optString("attr_id");
                                        JSONArray goodsAttrArray = attrObject.optJSONArray("goods_attr");
                                        // An attribute group is added to attrList only when its
                                        // goods_attr array has values; a group with an empty or
                                        // missing array is skipped entirely.
                                        if (goodsAttrArray != null && goodsAttrArray.length() > 0) {
                                            for (int m = 0; m < goodsAttrArray.length(); m++) {
                                                GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                                JSONObject valueObject = goodsAttrArray.optJSONObject(m);
                                                attribute.attr_value = valueObject.optString("attr_value");
                                                attribute.goods_attr_id = valueObject.optString("goods_attr_id");
                                                attribute.attr_id = valueObject.optString("attr_id");
                                                goodAttributeEntity.list.add(attribute);
                                            }
                                            goodItem.attrList.add(goodAttributeEntity);
                                        }
                                    }
                                }
                                // The flag is true only for the last good of its date: a date with
                                // three goods passes false, false, true, and the only good of a
                                // one-item date gets true.
                                info.list.add(goodItem, j == jsonArray.length() - 1 ? true : false);

                            }
                        }
                    }
                }
            }
        } else {
            return null;
        }


        return info;
    }
}
