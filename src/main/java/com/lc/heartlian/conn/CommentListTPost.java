/*
 * Parses a page of recommended goods into a GoodListInfo. It reads the paging counters from
 * "result", builds one GoodItem for each "data" element with prices, flags, tags and attributes,
 * and packs the items into rows of two MixedItemList entries. Unlike the other list parsers here,
 * a non-zero code does not return null. The info comes back with its code, its message and an
 * empty list, and the message also goes into TOAST.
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
 * 推荐商品列表
 */
@ApiPath(value = "goods/good_recommend_list")
public class CommentListTPost extends BaseAsyPostForm<GoodListInfo> {
    public int page = 1;
    public String goods_classify_id;// 商品分类 id

    public CommentListTPost(HttpCallback<GoodListInfo> callback) {
        super(callback);
    }

    @Override
    protected GoodListInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        GoodListInfo info = new GoodListInfo(false);
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            // There is no null check on result. A zero code whose response lacks "result" makes
            // the next line throw NullPointerException out of parser.
            JSONObject result = jsonObject.optJSONObject("result");
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray data = result.optJSONArray("data");
             // One row is created before the loop and reused until it holds two goods.
             MixedItemList item = new MixedItemList();
            if (data != null && data.length() > 0) {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject goodsObject = data.optJSONObject(i);
                    GoodItem goodItem = new GoodItem();
                    goodItem.id = goodsObject.optString("goods_id");
                    goodItem.member_id = goodsObject.optString("member_id");
                    goodItem.title = goodsObject.optString("goods_name");
                    goodItem.shop_price = goodsObject.optString("shop_price");
                    goodItem.sales_volume = goodsObject.optString("sales_volume");
                    goodItem.is_group = goodsObject.optString("is_group");//是否拼团
                    goodItem.is_bargain = goodsObject.optString("is_bargain");//是否砍价
                    goodItem.is_vip = goodsObject.optString("is_vip");//是否秒杀货划算专区
                    goodItem.cart_file = goodsObject.optString("cart_file");//秒杀货划算图标
                    goodItem.store_id = goodsObject.optString("store_id");
                    goodItem.goods_number = goodsObject.optString("goods_number");
                    // discount comes from the top-level response, not from goodsObject, so all
                    // goods on the page share the same value.
                    goodItem.discount = jsonObject.optInt("discount");
                    goodItem.freight_status = goodsObject.optString("freight_status");
                    goodItem.shop= goodsObject.optString("shop");
                    // The single_price key fills group_price, and limit_state fills is_limit,
                    // which reverses the key mapping used for collected goods.
                    goodItem.group_price= goodsObject.optString("single_price");
                    goodItem.cut_price= goodsObject.optString("cut_price");
                    goodItem.shopName= goodsObject.optString("store_name");
                    goodItem.thumb_img = goodsObject.optString("file");
                    goodItem.group_num=goodsObject.optString("group_num");
                    goodItem.is_limit=goodsObject.optString("limit_state");
                    goodItem.limit_price=goodsObject.optString("time_limit_price");

                    // Tags are copied in server order. A missing or empty relevaTagList leaves
                    // tagList empty.
                    JSONArray tagarr = goodsObject.optJSONArray("relevaTagList");
                    if (tagarr!=null&&tagarr.length()>0)
                    {
                        for (int k = 0; k < tagarr.length(); k++) {
                            JSONObject tagObject = tagarr.optJSONObject(k);
                            TagEntity tagEntity = new TagEntity();
                            tagEntity.name=tagObject.optString("name");
                            tagEntity.tag_bind_goods_id=tagObject.optString("tag_bind_goods_id");
                            tagEntity.goods_id=tagObject.optString("goods_id");
                            tagEntity.tag_id=tagObject.optString("tag_id");
                            tagEntity.content=tagObject.optString("content");
                            goodItem.tagList.add(tagEntity);
                        }
                    }

                    JSONArray jsonArray_attribute_list = goodsObject.optJSONArray("attribute_list");
                    if (jsonArray_attribute_list != null && jsonArray_attribute_list.length() > 0) {
                        for (int x = 0; x < jsonArray_attribute_list.length(); x++) {
                            JSONObject jsonObject_attribute_list = jsonArray_attribute_list.optJSONObject(x);
                            GoodAttributeEntity attr = new GoodAttributeEntity();
                            attr.attr_name = jsonObject_attribute_list.optString("attr_name");
                            attr.attr_id = jsonObject_attribute_list.optString("attr_id");
                            JSONArray jsonArray_goods_attr = jsonObject_attribute_list.optJSONArray("goods_attr");
                            // Only attribute groups with at least one goods_attr value are added
                            // to attrList.
                            if (jsonArray_goods_attr != null && jsonArray_goods_attr.length() > 0) {
                            for (int y = 0; y < jsonArray_goods_attr.length(); y++) {
                                GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                JSONObject jsonObject_goods_attr = jsonArray_goods_attr.optJSONObject(y);
                                attribute.attr_value = jsonObject_goods_attr.optString("attr_value");
                                attribute.goods_attr_id = jsonObject_goods_attr.optString("goods_attr_id");
                                attribute.attr_id = jsonObject_goods_attr.optString("attr_id");
                                attr.list.add(attribute);
                            }
                            goodItem.attrList.add(attr);
                            }
                        }
                    }

                    // Rows hold two goods. With four goods, the third good stores [g1, g2] and
                    // opens a new row, giving [g1, g2] and [g3, g4].
                    if (item.list.size() == 2) {
                        info.list.add(item);
                        item = new MixedItemList();
                        item.list.add(goodItem);
                    } else
                        item.list.add(goodItem);

                    // The final row is added on the last pass unless the list already contains it.
                    // An empty data array adds nothing.
                    if (i == data.length() - 1) {
                        if (!info.list.contains(item))
                            info.list.add(item);
                    }
                }
            }
        }
        // This is reached for every code, so callers must check info.code rather than test for
        // null.
        return info;
    }
}
