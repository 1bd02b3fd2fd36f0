/*
 * Loads the cart of a shopper who is not logged in from login_cart/index and returns the same
 * CarListPost.Info type that the logged-in cart uses. Only when code is 0 and result is an array
 * does parser build the display list, in a fixed order. First comes a spacer, then each store's
 * cart goods, a padding row if there were none, and an optional lost-goods count row followed by
 * the lost goods. Last come a placeholder and the recommended goods. While doing this it totals
 * price and quantity and collects the cart goods in goodList.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.adapter.GoodsItem;
import com.lc.heartlian.entity.GoodAttributeEntity;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.entity.TagEntity;
import com.lc.heartlian.recycler.item.CarNumberItem;
import com.lc.heartlian.recycler.item.CartGoodsItem2;
import com.lc.heartlian.recycler.item.CouponFilterItem;
import com.lc.heartlian.recycler.item.PaddingItem;
import com.lc.heartlian.recycler.item.PlaceholderItem2;
import com.lc.heartlian.recycler.item.SpacerItem;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * @Description 未登录购物车
 */
@ApiPath("login_cart/index")
public class CarListNoLoginPost extends BaseAsyPostForm<CarListPost.Info> {

    /**
     * The field initializer reads the settings once, when the request object is created, so a
     * later change of identification is not seen by an existing instance.
     */
    public String identification = BaseApplication.settings.getIdentification();
    public String store_id = "";

    public CarListNoLoginPost(HttpCallback<CarListPost.Info> callback) {
        super(callback);
    }

    @Override
    protected CarListPost.Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // Info is a non-static inner class of CarListPost, so a CarListPost with a null callback
        // is created here only to own the returned Info.
        CarListPost.Info info = new CarListPost(null).new Info();
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        // For any other code nothing is added to the list, and bottomPrice and number stay zero.
        if (info.code == 0) {
            JSONArray jResult = jsonObject.optJSONArray("result");
            if (jResult != null) {
                // The spacer goes in before any goods, which is why the empty-cart test below
                // compares the size with 1 rather than 0.
                info.list.add(new SpacerItem());
                for (int i = 0; i < jResult.length(); i++) {
                    // Each store in result becomes a group object shared by all of its goods
                    // through the GoodsItem constructor; the group itself is never added to the
                    // list.
                    CouponFilterItem group = new CouponFilterItem();
                    JSONObject jGroup = jResult.optJSONObject(i);
                    group.shop_id = jGroup.optString("store_id");
                    group.coupon_status = jGroup.optString("coupon_status");
                    group.title = jGroup.optString("store_name");
                    JSONArray jGoods = jGroup.optJSONArray("list");
                    if (jGoods != null && jGoods.length() > 0) {
                        for (int j = 0; j < jGoods.length(); j++) {
                            JSONObject jGood = jGoods.optJSONObject(j);
                            GoodsItem item = new GoodsItem(group);
                            item.cart_id = jGood.optString("cart_id");
                            item.goods_id = jGood.optString("goods_id");
                            item.title = jGood.optString("goods_name");
                            item.thumb_img = jGood.optString("file");
                            item.file = jGood.optString("cart_file");
                            // The price arrives as a string and is parsed to a float here.
                            item.price = Float.valueOf(jGood.optString("price"));
                            item.number = jGood.optInt("number");
                            item.attr = jGood.optString("attr");
                            item.goods_attr = jGood.optString("goods_attr");
                            item.inventory = jGood.optInt("inventory");
                            item.store_name = jGood.optString("store_name");
                            item.is_putaway = jGood.optString("is_putaway");
                            item.store_status = jGood.optString("store_status");
                            item.products_id = jGood.optString("products_id");
                            // store_id is copied from the group rather than read from the good's
                            // own JSON.
                            item.store_id = group.shop_id;

                            info.list.add(item);
                            // Running totals over every cart good: a good priced 12.5 with number
                            // 2 adds 25.0 to bottomPrice and 2 to number.
                            info.bottomPrice += item.price * item.number;
                            // goodList holds only the cart goods, without the spacer, padding,
                            // lost goods or recommendations that list also contains.
                            info.goodList.add(item);
                            info.number += item.number;
                        }
                    }
                }
                // A size of 1 means only the spacer was added, because no store had goods, so a
                // padding row fills the empty cart area.
                if (info.list.size() == 1) {
                    info.list.add(new PaddingItem());
                }
                // The item is created even when it is not shown, because the lost-goods loop below
                // writes the joined ids into it whether or not lost_count was positive.
                CarNumberItem carNumberItem = new CarNumberItem();
                // The count row is shown only when lost_count is above zero. It is added before
                // car_ids is filled, but the list holds the same object, so the ids are visible
                // later.
                if (jsonObject.optInt("lost_count") > 0) {
                    carNumberItem.number = jsonObject.optString("lost_count");
                    info.list.add(carNumberItem);
                }
                JSONArray jLostGoods = jsonObject.optJSONArray("lost");
                if (jLostGoods != null && jLostGoods.length() > 0) {

                    for (int i = 0; i < jLostGoods.length(); i++) {
                        JSONObject jNoLoginLost = jLostGoods.optJSONObject(i);
                        CartGoodsItem2 lostItem = new CartGoodsItem2();
                        // Lost entries of this cart carry their id under login_cart_id, while the
                        // logged-in cart reads cart_id.
                        lostItem.cart_id = jNoLoginLost.optString("login_cart_id");
                        lostItem.goods_id = jNoLoginLost.optString("goods_id");
                        lostItem.title = jNoLoginLost.optString("goods_name");
                        lostItem.thumb_img = jNoLoginLost.optString("file");
                        lostItem.attr = jNoLoginLost.optString("attr");
                        lostItem.goods_attr = jNoLoginLost.optString("goods_attr");
                        lostItem.is_putaway = jNoLoginLost.optString("is_putaway");
                        lostItem.store_name = jNoLoginLost.optString("store_name");
                        lostItem.store_status = jNoLoginLost.optString("store_status");
                        // Every id is followed by a comma and the final character is cut off after
                        // the loop; with ids 5 and 9 and an empty starting value this gives "5,9".
                        carNumberItem.car_ids += lostItem.cart_id + ",";
                        info.list.add(lostItem);
                    }
                    // Reached only after at least one id was appended, so the last character is
                    // always the trailing comma.
                    carNumberItem.car_ids = carNumberItem.car_ids.substring(0, carNumberItem.car_ids.length() - 1);
                }
                JSONArray jRecommend = jsonObject.optJSONArray("recommend_list");
                if (jRecommend != null && jRecommend.length() > 0) {
                    // A placeholder row separates the recommendations from the cart and lost goods
                    // above it.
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
                        // discount is read from the top-level response, not from the recommended
                        // good, so every recommended item gets the same value.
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
                        // Tags are copied field by field; a missing or empty relevaTagList leaves
                        // tagList empty.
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
                                    // An attribute group is attached only when it has at least one
                                    // value, unlike the attribute requests, which keep empty
                                    // groups.
                                    item.attrList.add(attr);
                                }
                            }
                        }
                        // The second argument is true only for the last recommendation; with four
                        // recommendations only index 3 passes true.
                        info.list.add(item, i == jRecommend.length() - 1);
                    }
                }
            }
        }
        return info;
    }
}
