/*
 * Parses one page of a store's goods into a GoodListInfo in two shapes at once. singlelist keeps
 * every GoodItem in order, while list groups the same items into MixedItemList rows of up to two.
 * Each item takes its fields, tag list and attribute groups from the matching entry of
 * "result.data", and the paging values come from "result". isForm is passed to the GoodListInfo
 * constructor. A non-zero code returns null; a missing result or an empty data array yields an
 * Info with empty lists.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.entity.GoodAttributeEntity;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.entity.GoodListInfo;
import com.lc.heartlian.entity.TagEntity;
import com.lc.heartlian.recycler.item.MixedItemList;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("store/goods_list")
public class ShopAllGoodPost extends BaseAsyPostForm<GoodListInfo> {
    /**
     * Read from the application settings once, when the request object is built, not when it is
     * sent.
     */
    public String identification = BaseApplication.settings.getIdentification();
    public boolean isForm;
    public String recommend = "1";//是否推荐
    public String parameter = "";
    public String rank = "";//排序


    public String store_id = "";
    public String keyword = "";
    public String classify_id = "";//商品分类 不选 传空
    public int page = 1;

    public ShopAllGoodPost(HttpCallback<GoodListInfo> callback) {
        super(callback);
    }

    @Override
    protected GoodListInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        GoodListInfo info = new GoodListInfo(isForm);
        if (t.optInt("code") == 0) {
            JSONObject json = t.optJSONObject("result");
            if (json != null) {
                t.optInt("discount");
                info.total = json.optInt("total");
                info.current_page = json.optInt("current_page");
                info.per_page = json.optInt("per_page");
                JSONArray array = json.optJSONArray("data");
                MixedItemList list = new MixedItemList();
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject data = array.optJSONObject(i);
                        GoodItem item = new GoodItem();
                        item.id = data.optString("goods_id");
                        item.member_id = data.optString("member_id");
                        item.title = data.optString("goods_name");
                        item.shop_price = data.optString("shop_price");
                        item.sales_volume = data.optString("sales_volume");
                        item.is_group = data.optString("is_group");
                        item.is_bargain = data.optString("is_bargain");
                        item.freight_status = data.optString("freight_status");
                        item.shop = data.optString("shop");
                        item.group_price = data.optString("group_price");
                        item.cut_price = data.optString("cut_price");
                        item.shopName = data.optString("store_name");
                        item.thumb_img = data.optString("file");
                        item.group_num = data.optString("group_num");
                        // cart_number is read as an int, which is 0 when the key is absent, while
                        // most other fields stay strings.
                        item.cart_number = data.optInt("cart_number");
                        item.cart_file = data.optString("cart_file");
                        item.cart_id = data.optString("cart_id");
                        // discount is read from the top-level response, not from the goods entry,
                        // so every item on the page gets the same value.
                        item.discount = t.optInt("discount");
                        item.store_id = data.optString("store_id");
                        item.goods_number = data.optString("goods_number");
                        item.is_vip = data.optString("is_vip");
                        item.is_limit = data.optString("is_limit");
                        item.limit_price = data.optString("time_limit_price");
                        // Tags are optional; a missing or empty relevaTagList leaves tagList
                        // empty.
                        JSONArray tag = data.optJSONArray("relevaTagList");
                        if (tag != null && tag.length() > 0) {
                            for (int j = 0; j < tag.length(); j++) {
                                JSONObject tagObj = tag.optJSONObject(j);
                                TagEntity tagEntity = new TagEntity();
                                tagEntity.name = tagObj.optString("name");
                                tagEntity.tag_bind_goods_id = tagObj.optString("tag_bind_goods_id");
                                tagEntity.goods_id = tagObj.optString("goods_id");
                                tagEntity.tag_id = tagObj.optString("tag_id");
                                tagEntity.content = tagObj.optString("content");
                                item.tagList.add(tagEntity);
                            }
                        }
                        JSONArray attarray = data.optJSONArray("attribute_list");
                        if (attarray != null && attarray.length() > 0) {
                            for (int k = 0; k < attarray.length(); k++) {
                                JSONObject attrobj = attarray.optJSONObject(k);
                                GoodAttributeEntity attributeEntity = new GoodAttributeEntity();
                                attributeEntity.attr_name = attrobj.optString("attr_name");
                                attributeEntity.attr_id = attrobj.optString("attr_id");
                                JSONArray goodattrarray = attrobj.optJSONArray("goods_attr");
                                if (goodattrarray != null && goodattrarray.length() > 0) {
                                    for (int l = 0; l < goodattrarray.length(); l++) {
                                        GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                        JSONObject goodattrobj = goodattrarray.optJSONObject(l);
                                        attribute.attr_value = goodattrobj.optString("attr_value");
                                        attribute.goods_attr_id = goodattrobj.optString("goods_attr_id");
                                        attribute.attr_id = goodattrobj.optString("attr_id");
                                        attributeEntity.list.add(attribute);
                                    }
                                    // An attribute group is added only when its goods_attr array
                                    // has values, so groups without choices never reach attrList.
                                    item.attrList.add(attributeEntity);
                                }
                            }
                        }
                        // Pairing works this way: when the open row already holds two items, it is
                        // stored and a new row starts with this item. Traced for five items a to
                        // e, row [a,b] is stored at i=2, row [c,d] at i=4, and e starts a third
                        // row.
                        if (list.list.size() == 2) {
                            info.list.add(list);
                            list = new MixedItemList();
                            list.list.add(item);
                        } else {
                            list.list.add(item);
                        }
                        // The last item stores the open row unless it is already in info.list.
                        // With five items, [e] is added here for three rows in total. With four
                        // items, [c,d] is added here for two rows.
                        if (i == array.length() - 1 && !info.list.contains(list)) {
                            info.list.add(list);
                        }
                        // singlelist receives one entry per loop pass regardless of grouping, so
                        // its size equals the length of the data array.
                        info.singlelist.add(item);
                    }
                }
            }
            return info;
        }
        return null;
    }

}
