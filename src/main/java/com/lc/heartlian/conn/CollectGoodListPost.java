/*
 * Parses one page of collected goods into Info: paging counters come from "result", then one
 * GoodsItem is built for each "data" element with its prices, flags, images and a nested attribute
 * list. The message is stored in both Info and the inherited TOAST field before the code check,
 * and a non-zero code returns null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.GoodAttributeEntity;
import com.lc.heartlian.recycler.item.GoodsItem;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 获取收藏商品列表
 */
@ApiPath(value = "goods/collect_goods_list")
public class CollectGoodListPost extends BaseAsyPostForm<CollectGoodListPost.Info> {

    public int page = 1;

    public CollectGoodListPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();

        TOAST = info.message = jsonObject.optString("message");
        if ((info.code = jsonObject.optInt("code")) == 0) {
            JSONObject result = jsonObject.optJSONObject("result");
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray jsonArray = result.optJSONArray("data");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject_data = jsonArray.optJSONObject(i);
                        GoodsItem data = new GoodsItem(null);
                        data.is_invalid = jsonObject_data.optString("is_invalid");
                        data.collect_goods_id = jsonObject_data.optString("collect_goods_id");
                        data.goods_id = jsonObject_data.optString("goods_id");
                        data.goods_name = jsonObject_data.optString("goods_name");
                        data.store_id = jsonObject_data.optString("store_id");
                        data.shop_price = jsonObject_data.optString("shop_price");
                        // price is the only numeric parse here. A missing key gives "" from
                        // optString, and Float.valueOf("") throws NumberFormatException, which
                        // leaves parser through its throws clause. As a result, one malformed item
                        // fails the whole page.
                        data.price = Float.valueOf(jsonObject_data.optString("price"));
                        // The server key "is_limit" is stored in limit_state.
                        data.limit_state = jsonObject_data.optString("is_limit");
                        data.is_group = jsonObject_data.optString("is_group");//是否拼团
                        data.is_bargain = jsonObject_data.optString("is_bargain");//是否砍价
                        data.time_limit_price = jsonObject_data.optString("time_limit_price");//限时特惠
                        data.group_price = jsonObject_data.optString("group_price");//拼团价格
                        data.cut_price = jsonObject_data.optString("cut_price");//砍价价格
                        data.goods_number = jsonObject_data.optString("goods_number");
                        data.file = jsonObject_data.optString("file");
                        data.is_putaway = jsonObject_data.optString("is_putaway");
                        data.is_vip = jsonObject_data.optString("is_vip");
                        data.cart_file = jsonObject_data.optString("cart_file");
                        data.group_num = jsonObject_data.optString("group_num");
                        // discount is read from the top-level response object, not from the item.
                        // Every item on the page therefore gets the same value, or 0 when the key
                        // is absent.
                        data.discount = jsonObject.optInt("discount");
                        JSONArray jsonArray_attribute_list = jsonObject_data.optJSONArray("attribute_list");
                        // Each attribute group holds its selectable values. For example, a group
                        // named size with values S and M becomes one GoodAttributeEntity with two
                        // Attribute children.
                        if (jsonArray_attribute_list != null && jsonArray_attribute_list.length() > 0) {
                            for (int x = 0; x < jsonArray_attribute_list.length(); x++) {
                                JSONObject jsonObject_attribute_list = jsonArray_attribute_list.optJSONObject(x);
                                GoodAttributeEntity attr = new GoodAttributeEntity();
                                attr.attr_name = jsonObject_attribute_list.optString("attr_name");
                                attr.attr_id = jsonObject_attribute_list.optString("attr_id");
                                JSONArray jsonArray_goods_attr = jsonObject_attribute_list.optJSONArray("goods_attr");
                                if (jsonArray_goods_attr != null && jsonArray_goods_attr.length() > 0) {
                                    for (int y = 0; y < jsonArray_goods_attr.length(); y++) {
                                        GoodAttributeEntity.Attribute goods_attr = new GoodAttributeEntity.Attribute();
                                        JSONObject jsonObject_goods_attr = jsonArray_goods_attr.optJSONObject(y);
                                        goods_attr.attr_value = jsonObject_goods_attr.optString("attr_value");
                                        goods_attr.goods_attr_id = jsonObject_goods_attr.optString("goods_attr_id");
                                        goods_attr.attr_id = jsonObject_goods_attr.optString("attr_id");
                                        attr.list.add(goods_attr);
                                    }
                                    // This is inside the values check, so an attribute group with
                                    // no "goods_attr" values is left out of attrList.
                                    data.attrList.add(attr);
                                }
                            }
                        }
                        info.list.add(data);
                    }
                }
            }
            // A zero code with no result still returns an Info with zero counters and an empty
            // list.
            return info;
        }
        return null;
    }

    public class Info {
        /**
         * 总条数
         */
        public int total;
        /**
         * 每页显示数量
         */
        public int per_page;
        /**
         * 当前页
         */
        public int current_page;
        /**
         * 返回状态码
         */
        public int code;
        /**
         * 返回信息
         */
        public String message;
        /**
         * Holds the GoodsItem entries in response order, typed as BaseItem.
         */
        public List<BaseItem> list = new ArrayList<>();
    }
}
