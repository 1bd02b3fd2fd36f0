/*
 * Loads the logged-in shopping cart from cart/index and builds both a flat display list and the
 * cart totals in one Info. Only when code is 0 and result is an array does parser add rows. These
 * are each store's cart goods, a padding row when there are none, and an optional lost-goods count
 * row followed by the lost goods. A placeholder and the recommended goods come last. For each
 * store it also stores the deduplicated goods_classify_id values on the store's group object. Info
 * is reused as the result type by the not-logged-in cart request.
 */
package com.lc.heartlian.conn;

import android.text.TextUtils;

import com.lc.heartlian.entity.GoodAttributeEntity;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.entity.TagEntity;
import com.lc.heartlian.recycler.GoodsGroupList;
import com.lc.heartlian.recycler.item.CarNumberItem;
import com.lc.heartlian.recycler.item.CartGoodsItem2;
import com.lc.heartlian.recycler.item.CouponFilterItem;
import com.lc.heartlian.recycler.item.PaddingItem;
import com.lc.heartlian.recycler.item.PlaceholderItem2;
import com.lc.heartlian.adapter.GoodsItem;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * @Description 购物车商品列表
 */
@ApiPath("cart/index")
public class CarListPost extends BaseAsyPostForm<CarListPost.Info> {


    /**
     * Empty by default; parser does not read it.
     */
    public String store_id = "";

    public CarListPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // For a non-zero code only message and code are set, so the list stays without rows and
        // the totals stay zero.
        Info info = new Info();
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            JSONArray jResult = jsonObject.optJSONArray("result");
            if (jResult != null) {
                for (int i = 0; i < jResult.length(); i++) {
                    // The group object is shared by every GoodsItem of this store and is not
                    // itself added to the list.
                    CouponFilterItem group = new CouponFilterItem();
                    JSONObject jGroup = jResult.optJSONObject(i);
                    group.shop_id = jGroup.optString("store_id");
                    group.coupon_status = jGroup.optString("coupon_status");
                    group.title = jGroup.optString("store_name");
                    JSONArray jGoods = jGroup.optJSONArray("list");
                    if (jGoods != null && jGoods.length() > 0) {
                        // The first pass over the store's goods only gathers their
                        // goods_classify_id values; the rows are built in the second pass.
                        List<String> goods_classify_id = new ArrayList<>();
                        for (int j = 0; j < jGoods.length(); j++) {
                            goods_classify_id.add(jGoods.optJSONObject(j).optString("goods_classify_id"));
                        }
                        // The HashSet drops repeated ids, but its iteration order is unspecified,
                        // so the joined string need not follow the order of the goods.
                        HashSet uniqueIds = new HashSet(goods_classify_id);
                        goods_classify_id.clear();
                        goods_classify_id.addAll(uniqueIds);
                        String joinedClassifyIds = "";
                        for (String classId : goods_classify_id) {
                            // Each id is prefixed with a comma: ids 3, 7, 3 give ",3,7" or ",7,3",
                            // and replaceFirst below removes only the leading comma, leaving for
                            // example "3,7".
                            joinedClassifyIds = joinedClassifyIds + "," + classId;
                        }
                        if (!TextUtils.isEmpty(joinedClassifyIds)) {
                            // replaceFirst takes a regular expression, but a lone comma matches
                            // itself literally, so only the first character is removed.
                            group.goods_classify_id = joinedClassifyIds.replaceFirst(",", "");
                        }
                        for (int j = 0; j < jGoods.length(); j++) {
                            JSONObject jGood = jGoods.optJSONObject(j);
                            GoodsItem item = new GoodsItem(group);
                            item.cart_id = jGood.optString("cart_id");
                            item.goods_id = jGood.optString("goods_id");
                            item.title = jGood.optString("goods_name");
                            item.thumb_img = jGood.optString("file");
                            item.file = jGood.optString("cart_file");
                            // The price string is converted to a float before it is used in the
                            // totals.
                            item.price = Float.valueOf(jGood.optString("price"));
                            item.number = jGood.optInt("number");
                            item.attr = jGood.optString("attr");
                            item.goods_attr = jGood.optString("goods_attr");
                            item.inventory = jGood.optInt("inventory");
                            item.store_name = jGood.optString("store_name");
                            item.products_id = jGood.optString("products_id");
                            item.is_putaway = jGood.optString("is_putaway");
                            item.store_status = jGood.optString("store_status");
                            // store_id comes from the group, not from the good's own JSON.
                            item.store_id = group.shop_id;

                            // bottomPrice adds price times number per good and number adds the
                            // quantity: goods at 10.0 x 1 and 4.5 x 2 give 19.0 and 3.
                            info.bottomPrice += item.price * item.number;
                            info.list.add(item);
                            // goodList keeps only the cart goods, so callers can iterate them
                            // without skipping padding, lost or recommended rows.
                            info.goodList.add(item);
                            info.number += item.number;
                        }
                    }
                }
                // This cart adds no leading spacer, so size 0 means no cart goods at all and a
                // padding row stands in for them.
                if (info.list.size() == 0) {
                    info.list.add(new PaddingItem());
                }
                // The item is created even when lost_count is zero, because the lost-goods loop
                // below still writes car_ids into it.
                CarNumberItem carNumberItem = new CarNumberItem();
                if (jsonObject.optInt("lost_count") > 0) {
                    carNumberItem.number = jsonObject.optString("lost_count");
                    // The row is added before car_ids is filled, but the list holds the same
                    // object, so the ids appear once the loop finishes.
                    info.list.add(carNumberItem);
                }
                JSONArray jLostGoods = jsonObject.optJSONArray("lost");
                if (jLostGoods != null && jLostGoods.length() > 0) {

                    for (int i = 0; i < jLostGoods.length(); i++) {
                        JSONObject jNoLoginLost = jLostGoods.optJSONObject(i);
                        CartGoodsItem2 lostItem = new CartGoodsItem2();
                        // Logged-in lost entries use the cart_id key, while the not-logged-in cart
                        // reads login_cart_id.
                        lostItem.cart_id = jNoLoginLost.optString("cart_id");
                        lostItem.goods_id = jNoLoginLost.optString("goods_id");
                        lostItem.title = jNoLoginLost.optString("goods_name");
                        lostItem.thumb_img = jNoLoginLost.optString("file");
                        lostItem.attr = jNoLoginLost.optString("attr");
                        lostItem.goods_attr = jNoLoginLost.optString("goods_attr");
                        lostItem.is_putaway = jNoLoginLost.optString("is_putaway");
                        lostItem.store_name = jNoLoginLost.optString("store_name");
                        lostItem.store_status = jNoLoginLost.optString("store_status");
                        // Every id gets a trailing comma; ids 12 and 30 build "12,30," when the
                        // starting value is empty.
                        carNumberItem.car_ids += lostItem.cart_id + ",";
                        info.list.add(lostItem);
                    }
                    // Runs only after at least one id was appended, so cutting the last character
                    // removes that trailing comma and "12,30," becomes "12,30".
                    carNumberItem.car_ids = carNumberItem.car_ids.substring(0, carNumberItem.car_ids.length() - 1);
                }
                JSONArray jRecommend = jsonObject.optJSONArray("recommend_list");
                if (jRecommend != null && jRecommend.length() > 0) {
                    // The placeholder marks where the recommendations start, after the cart and
                    // lost-goods rows.
                    info.list.add(new PlaceholderItem2());
                    for (int i = 0; i < jRecommend.length(); i++) {
                        JSONObject jGood = jRecommend.optJSONObject(i);
                        GoodItem item = new GoodItem();
                        item.id = jGood.optString("goods_id");
                        item.title = jGood.optString("goods_name");
                        item.shop_price = jGood.optString("shop_price");
                        item.sales_volume = jGood.optString("sales_volume");
                        item.freight_status = jGood.optString("freight_status");
                        item.shop = jGood.optString("shop");
                        item.shopName = jGood.optString("store_name");
                        item.thumb_img = jGood.optString("file");
                        item.cart_file = jGood.optString("cart_file");
                        // discount comes from the top-level response rather than from jGood, so
                        // all recommended items share one value.
                        item.discount = jsonObject.optInt("discount");
                        item.store_id = jGood.optString("store_id");
                        item.goods_number = jGood.optString("goods_number");//商品库存
                        item.is_vip = jGood.optString("is_vip");
                        item.is_limit = jGood.optString("limit_state");
                        item.is_group = jGood.optString("is_group");
                        item.is_bargain = jGood.optString("is_bargain");
                        item.limit_price = jGood.optString("time_limit_price");
                        item.group_price = jGood.optString("group_price");
                        item.cut_price = jGood.optString("cut_price");
                        item.group_num = jGood.optString("group_num");
                        JSONArray jTagList = jGood.optJSONArray("relevaTagList");
                        if (jTagList != null && jTagList.length() > 0) {
                            for (int j = 0; j < jTagList.length(); j++) {
                                JSONObject jTag = jTagList.optJSONObject(j);
                                TagEntity tagEntity = new TagEntity();
                                tagEntity.name = jTag.optString("name");
                                tagEntity.tag_bind_goods_id = jTag.optString("tag_bind_goods_id");
                                tagEntity.goods_id = jTag.optString("goods_id");
                                tagEntity.tag_id = jTag.optString("tag_id");
                                tagEntity.content = jTag.optString("content");
                                item.tagList.add(tagEntity);
                            }
                        }
                        // Each attribute group is built with its values, and it is attached to the
                        // item only if goods_attr has entries.
                        JSONArray jAttrList = jGood.optJSONArray("attribute_list");
                        if (jAttrList != null && jAttrList.length() > 0) {
                            for (int j = 0; j < jAttrList.length(); j++) {
                                JSONObject jAttr = jAttrList.optJSONObject(j);
                                GoodAttributeEntity attr = new GoodAttributeEntity();
                                attr.attr_name = jAttr.optString("attr_name");
                                attr.attr_id = jAttr.optString("attr_id");
                                JSONArray jAttrs = jAttr.optJSONArray("goods_attr");
                                if (jAttrs != null && jAttrs.length() > 0) {
                                    for (int k = 0; k < jAttrs.length(); k++) {
                                        JSONObject jAttrItem = jAttrs.optJSONObject(k);
                                        GoodAttributeEntity.Attribute attrValue = new GoodAttributeEntity.Attribute();
                                        attrValue.attr_value = jAttrItem.optString("attr_value");
                                        attrValue.goods_attr_id = jAttrItem.optString("goods_attr_id");
                                        attrValue.attr_id = jAttrItem.optString("attr_id");
                                        attr.list.add(attrValue);
                                    }
                                    item.attrList.add(attr);
                                }
                            }
                        }
                        // The second argument is true only for the final recommendation, for
                        // example index 4 of 5.
                        info.list.add(item, i == jRecommend.length() - 1);
                    }
                }
            }
        }
        return info;
    }

    /**
     * Result shared by both cart requests: list holds the ordered display rows, goodList only the
     * cart goods, bottomPrice the sum of price times number, and number the total quantity.
     */
    public class Info {
        public String message;
        public int code;
        public GoodsGroupList list = new GoodsGroupList();
        public ArrayList<BaseItem> goodList = new ArrayList<>();
        public float bottomPrice;
        public int number;
    }
}
