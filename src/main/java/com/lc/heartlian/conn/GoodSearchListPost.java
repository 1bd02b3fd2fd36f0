/*
 * Parses one page of goods from the goods/index reply into a GoodListInfo; the public fields hold
 * search filters and the page number. Each good is placed twice: in singlelist in reply order, and
 * in list, where goods are grouped two per MixedItemList row. isForm only reaches the GoodListInfo
 * constructor, so it must be set before parsing. The reply message is copied into the inherited
 * TOAST as well as info.message.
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

/**
 * 搜索商品
 */
@ApiPath(value = "goods/index")
public class GoodSearchListPost extends BaseAsyPostForm<GoodListInfo> {


    /**
     * Filter fields default to empty strings, the two distribution flags to "0" and page to 1.
     */
    public String parameter = "";
    public String rank = "";
    public String shop = "";// 店铺id
    public String freight_status = "";
    public String is_freight = "";
    public String keyword = ""; // 搜索内容
    public String brand_id = "";
    public String goods_classify_id = "";// 商品分类
    public String goods_number = "";
    public String minimum_price = "", top_price = "";

    public String is_distributor = "0";
    public String is_distribution = "0";

    public int page = 1;

    /**
     * Read only when parser constructs the GoodListInfo, so changing it after the reply is parsed
     * has no effect on that result.
     */
    public boolean isForm;

    public GoodSearchListPost(HttpCallback<GoodListInfo> callback) {
        super(callback);
    }

    @Override
    protected GoodListInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        GoodListInfo info = new GoodListInfo(isForm);
        info.discount = o.optInt("discount");
        // One chained assignment puts the message into both the inherited TOAST and info.message.
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        // Only code 0 is parsed; otherwise null. A missing result still returns info with its
        // code but no goods.
        if (info.code == 0) {
            JSONObject result = o.optJSONObject("result");
            if (result != null) {
                // The top-level discount is applied to every good on the page, not read per good.
                final int discount = o.optInt("discount");
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray goodsArray = result.optJSONArray("data");
                // mixedItemList is the open row being filled; it is replaced by a fresh one each
                // time a full row is pushed.
                MixedItemList mixedItemList = new MixedItemList();
                // An empty or missing data array leaves info.list empty, because the trailing row
                // is pushed only from inside the loop.
                if (goodsArray != null) {
                    GoodItem goodItem;
                    for (int i = 0; i < goodsArray.length(); i++) {
                        JSONObject object = goodsArray.optJSONObject(i);
                        goodItem = new GoodItem();
                        // Each good parsed here carries come = 1.
                        goodItem.come = 1;
                        goodItem.id = object.optString("goods_id");
                        goodItem.member_id = object.optString("member_id");
                        goodItem.title = object.optString("goods_name");
                        goodItem.shop_price = object.optString("shop_price");
                        goodItem.sales_volume = object.optString("sales_volume");
                        goodItem.is_group = object.optString("is_group");
                        goodItem.is_bargain = object.optString("is_bargain");
                        goodItem.is_vip = object.optString("is_vip");
                        goodItem.cart_file = object.optString("cart_file");
                        goodItem.store_id = object.optString("store_id");
                        goodItem.goods_number = object.optString("goods_number");

                        goodItem.discount = discount;
                        goodItem.freight_status = object.optString("freight_status");
                        goodItem.shop = object.optString("shop");
                        goodItem.group_price = object.optString("group_price");
                        goodItem.cut_price = object.optString("cut_price");
                        goodItem.shopName = object.optString("store_name");
                        goodItem.thumb_img = object.optString("file");
                        goodItem.group_num = object.optString("group_num");
                        // is_limit is filled from limit_state, not from an is_limit key.
                        goodItem.is_limit = object.optString("limit_state");
                        goodItem.is_distributor = object.optString("is_distributor");
                        goodItem.is_distribution = object.optString("is_distribution");
                        goodItem.limit_price = object.optString("time_limit_price");
                        JSONArray tagArray = object.optJSONArray("relevaTagList");
                        // Tags are attached per good only when its tag array has items.
                        if (tagArray != null && tagArray.length() > 0) {
                            for (int j = 0; j < tagArray.length(); j++) {
                                JSONObject tagObject = tagArray.optJSONObject(j);
                                TagEntity tagEntity = new TagEntity();
                                tagEntity.name = tagObject.optString("name");
                                tagEntity.tag_bind_goods_id = tagObject.optString("tag_bind_goods_id");
                                tagEntity.goods_id = tagObject.optString("goods_id");
                                tagEntity.tag_id = tagObject.optString("tag_id");
                                tagEntity.content = tagObject.optString("content");
                                goodItem.tagList.add(tagEntity);
                            }
                        }
                        JSONArray attributeArray = object.optJSONArray("attribute_list");
                        // Attributes with no goods_attr values are not added, and no value is
                        // marked as selected here.
                        if (attributeArray != null && attributeArray.length() > 0) {
                            for (int j = 0; j < attributeArray.length(); j++) {
                                JSONObject attrObject = attributeArray.optJSONObject(j);
                                GoodAttributeEntity entity = new GoodAttributeEntity();
                                entity.attr_name = attrObject.optString("attr_name");
                                entity.attr_id = attrObject.optString("attr_id");
                                JSONArray goodAttArray = attrObject.optJSONArray("goods_attr");
                                if (goodAttArray != null && goodAttArray.length() > 0) {
                                    for (int k = 0; k < goodAttArray.length(); k++) {
                                        GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                        JSONObject attObject = goodAttArray.optJSONObject(k);
                                        attribute.attr_value = attObject.optString("attr_value");
                                        attribute.goods_attr_id = attObject.optString("goods_attr_id");
                                        attribute.attr_id = attObject.optString("attr_id");
                                        entity.list.add(attribute);
                                    }
                                    goodItem.attrList.add(entity);
                                }
                            }
                        }
                        // group items two per row
                        if (mixedItemList.list.size() == 2) {
                            info.list.add(mixedItemList);
                            mixedItemList = new MixedItemList();
                            mixedItemList.list.add(goodItem);
                        } else {
                            mixedItemList.list.add(goodItem);
                        }
                        // On the last good the open row, full or partial, is appended. Five goods
                        // end with rows [a,b], [c,d], [e]; four goods end with [a,b], [c,d].
                        if (i == goodsArray.length() - 1) {
                            if (!info.list.contains(mixedItemList)) {
                                info.list.add(mixedItemList);
                            }
                        }
                        // singlelist gets every good in reply order, independent of the row
                        // grouping.
                        info.singlelist.add(goodItem);
                    }
                }
            }
            return info;
        }
        return null;

    }
}
