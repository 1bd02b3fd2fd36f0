/*
 * Parses a paged goods list into GoodListInfo in two shapes: a flat singlelist of GoodItem, and
 * list, made of rows of at most two items, each row a MixedItemList. Paging numbers come from
 * result. The discount comes from the top level and is copied onto every item. Each item also
 * carries its tag entities and its attribute groups with their values.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.GoodAttributeEntity;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.entity.GoodListInfo;
import com.lc.heartlian.entity.TagEntity;
import com.lc.heartlian.recycler.item.MixedItemList;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("distribution_goods/goods_list")
public class OrderSuccessListPost extends BaseAsyPostForm<GoodListInfo> {
    public OrderSuccessListPost(HttpCallback<GoodListInfo> callback) {
        super(callback);
    }

    public int page = 1;
    public String is_distribution = "1";
    public String is_distributor = "1";

    /**
     * Returns null only when code is nonzero. With code 0 but no result or no data, it returns the
     * object with empty lists and paging left unset. The message reaches TOAST before the code
     * check, so it is set on failure too.
     */
    @Override
    protected GoodListInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        GoodListInfo goodListInfo = new GoodListInfo(false);
        goodListInfo.discount= t.optInt("discount");
        TOAST = goodListInfo.message = t.optString("message");
        goodListInfo.code = t.optInt("code");
        if (goodListInfo.code == 0) {
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                t.optInt("discount");
                goodListInfo.total = result.optInt("total");
                goodListInfo.per_page = result.optInt("per_page");
                goodListInfo.current_page = result.optInt("current_page");
                JSONArray array = result.optJSONArray("data");
                MixedItemList goodRow = new MixedItemList();

                if (array != null) {
                    // Each data element becomes one GoodItem. An element that is not an object
                    // leaves itemOB null, and the first read from it throws.
                    for (int j = 0; j < array.length(); j++) {
                        JSONObject itemOB = array.optJSONObject(j);
                        GoodItem item = new GoodItem();
                        item.come = 1;
                        item.id = itemOB.optString("goods_id");
                        item.member_id = itemOB.optString("member_id");
                        item.title = itemOB.optString("goods_name");
                        item.shop_price = itemOB.optString("shop_price");
                        item.sales_volume = itemOB.optString("sales_volume");
                        item.is_group = itemOB.optString("is_group");
                        item.is_bargain = itemOB.optString("is_bargain");
                        item.is_vip = itemOB.optString("is_vip");
                        item.cart_file = itemOB.optString("cart_file");
                        item.store_id = itemOB.optString("store_id");
                        item.goods_number = itemOB.optString("goods_number");
                        // Every item gets the same top-level discount; a missing one reads as 0
                        // through optInt.
                        item.discount = goodListInfo.discount;
                        item.freight_status = itemOB.optString("freight_status");
                        item.shop = itemOB.optString("shop");
                        item.group_price = itemOB.optString("group_price");
                        item.cut_price = itemOB.optString("cut_price");
                        item.shopName = itemOB.optString("store_name");
                        item.thumb_img = itemOB.optString("file");
                        item.group_num = itemOB.optString("group_num");
                        item.is_limit = itemOB.optString("limit_state");
                        item.is_distributor = itemOB.optString("is_distributor");
                        item.is_distribution = itemOB.optString("is_distribution");
                        item.limit_price = itemOB.optString("time_limit_price");
                        JSONArray tagList = itemOB.optJSONArray("relevaTagList");
                        // Tags and attributes are appended in response order. A missing or empty
                        // array leaves the item's list as constructed.
                        if (tagList != null && tagList.length() > 0) {
                            for (int q = 0; q < tagList.length(); q++) {
                                JSONObject tagItem = tagList.optJSONObject(q);
                                TagEntity tagEntity = new TagEntity();
                                tagEntity.name = tagItem.optString("name");
                                tagEntity.tag_bind_goods_id = tagItem.optString("tag_bind_goods_id");
                                tagEntity.goods_id = tagItem.optString("goods_id");
                                tagEntity.tag_id = tagItem.optString("tag_id");
                                tagEntity.content = tagItem.optString("content");
                                item.tagList.add(tagEntity);
                            }
                        }
                        JSONArray attributeArray = itemOB.optJSONArray("attribute_list");
                        if (attributeArray != null && attributeArray.length() > 0) {
                            for (int i1 = 0; i1 < attributeArray.length(); i1++) {
                                JSONObject attributeItem = attributeArray.optJSONObject(i1);
                                GoodAttributeEntity entity = new GoodAttributeEntity();
                                entity.attr_name = attributeItem.optString("attr_name");
                                entity.attr_id = attributeItem.optString("attr_id");
                                JSONArray attrGoodsArray = attributeItem.optJSONArray("goods_attr");
                                // An attribute group is added to attrList only when it has at
                                // least one value, so groups with an empty or missing goods_attr
                                // are dropped.
                                if (attrGoodsArray != null && attrGoodsArray.length() > 0) {
                                    for (int i2 = 0; i2 < attrGoodsArray.length(); i2++) {
                                        GoodAttributeEntity.Attribute attrValue = new GoodAttributeEntity.Attribute();
                                        JSONObject attr_valueItem = attrGoodsArray.optJSONObject(i2);
                                        attrValue.attr_value = attr_valueItem.optString("attr_value");
                                        attrValue.goods_attr_id = attr_valueItem.optString("goods_attr_id");
                                        attrValue.attr_id = attr_valueItem.optString("attr_id");
                                        entity.list.add(attrValue);
                                    }
                                    item.attrList.add(entity);
                                }
                            }
                        }
                        // Group items two per row
                        if (goodRow.list.size() == 2) {
                            goodListInfo.list.add(goodRow);
                            goodRow = new MixedItemList();
                            goodRow.list.add(item);
                        } else {
                            goodRow.list.add(item);
                        }
                        // Runs on the last element only, adding the final row, full or not, unless
                        // list already contains it.
                        if (j == array.length() - 1)
                            if (!goodListInfo.list.contains(goodRow))
                                goodListInfo.list.add(goodRow);
                        // Every item also goes to the flat list, whichever row it joined.
                        goodListInfo.singlelist.add(item);
                    }
                }
            }
            return goodListInfo;
        }
        return null;
    }
}
