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

    /**
     * Unlike the other parsers here, this never returns null. A non-zero code gives an info with
     * only message and code set.
     */
    @Override
    protected GoodListInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        GoodListInfo info = new GoodListInfo(false);
        // The message reaches TOAST whatever the code.
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            JSONObject result = jsonObject.optJSONObject("result");
            // result must be present when code is 0. A missing result makes these calls throw
            // NullPointerException.
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray data = result.optJSONArray("data");
             // One row is shared across iterations and replaced when full, so rows hold at most
             // two goods.
             MixedItemList item = new MixedItemList();
            if (data != null && data.length() > 0) {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject datanObject = data.optJSONObject(i);
                    GoodItem v = new GoodItem();
                    v.id = datanObject.optString("goods_id");
                    v.member_id = datanObject.optString("member_id");
                    v.title = datanObject.optString("goods_name");
                    v.shop_price = datanObject.optString("shop_price");
                    v.sales_volume = datanObject.optString("sales_volume");
                    v.is_group = datanObject.optString("is_group");//是否拼团
                    v.is_bargain = datanObject.optString("is_bargain");//是否砍价
                    v.is_vip = datanObject.optString("is_vip");//是否秒杀货划算专区
                    v.cart_file = datanObject.optString("cart_file");//秒杀货划算图标
                    v.store_id = datanObject.optString("store_id");
                    v.goods_number = datanObject.optString("goods_number");
                    v.discount = jsonObject.optInt("discount");
                    v.freight_status = datanObject.optString("freight_status");
                    v.shop= datanObject.optString("shop");
                    v.group_price= datanObject.optString("single_price");
                    v.cut_price= datanObject.optString("cut_price");
                    v.shopName= datanObject.optString("store_name");
                    v.thumb_img = datanObject.optString("file");
                    v.group_num=datanObject.optString("group_num");
                    v.is_limit=datanObject.optString("limit_state");
                    v.limit_price=datanObject.optString("time_limit_price");

                    JSONArray tagarr = datanObject.optJSONArray("relevaTagList");
                    // Tags are read only from a non-empty relevaTagList, and their order is kept.
                    if (tagarr!=null&&tagarr.length()>0)
                    {
                        for (int k = 0; k < tagarr.length(); k++) {
                            JSONObject jsonObject3 = tagarr.optJSONObject(k);
                            TagEntity count = new TagEntity();
                            count.name=jsonObject3.optString("name");
                            count.tag_bind_goods_id=jsonObject3.optString("tag_bind_goods_id");
                            count.goods_id=jsonObject3.optString("goods_id");
                            count.tag_id=jsonObject3.optString("tag_id");
                            count.content=jsonObject3.optString("content");
                            v.tagList.add(count);
                        }
                    }

                    JSONArray jsonArray_attribute_list = datanObject.optJSONArray("attribute_list");
                    if (jsonArray_attribute_list != null && jsonArray_attribute_list.length() > 0) {
                        for (int x = 0; x < jsonArray_attribute_list.length(); x++) {
                            JSONObject jsonObject_attribute_list = jsonArray_attribute_list.optJSONObject(x);
                            GoodAttributeEntity attr = new GoodAttributeEntity();
                            attr.attr_name = jsonObject_attribute_list.optString("attr_name");
                            attr.attr_id = jsonObject_attribute_list.optString("attr_id");
                            JSONArray jsonArray_goods_attr = jsonObject_attribute_list.optJSONArray("goods_attr");
                            // An attribute group with no goods_attr values is not added to
                            // attrList.
                            if (jsonArray_goods_attr != null && jsonArray_goods_attr.length() > 0) {
                            for (int y = 0; y < jsonArray_goods_attr.length(); y++) {
                                GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                JSONObject jsonObject_goods_attr = jsonArray_goods_attr.optJSONObject(y);
                                attribute.attr_value = jsonObject_goods_attr.optString("attr_value");
                                attribute.goods_attr_id = jsonObject_goods_attr.optString("goods_attr_id");
                                attribute.attr_id = jsonObject_goods_attr.optString("attr_id");
                                attr.list.add(attribute);
                            }
                            v.attrList.add(attr);
                            }
                        }
                    }

                    // Goods are packed into rows of two, so three goods give rows of 2 and 1. The
                    // last row is added on the final index unless it is already listed.
                    if (item.list.size() == 2) {
                        info.list.add(item);
                        item = new MixedItemList();
                        item.list.add(v);
                    } else
                        item.list.add(v);

                    if (i == data.length() - 1) {
                        if (!info.list.contains(item))
                            info.list.add(item);
                    }
                }
            }
        }
        return info;
    }
}
