/*
 * Requests one page of the home ranking list, with page and goods_classify_id as the request
 * fields, and turns the JSON reply into a RankingGoodListInfo. parser runs the base parsing, then
 * acts only when code is 0: it copies the paging numbers from result and builds one GoodItem for
 * each element of result.data, each with its tag list and attribute list. A non-zero code yields
 * null instead of an object, so callers must treat null as a failed reply. A zero code with no
 * result still yields an info that carries only the message.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.GoodAttributeEntity;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.entity.RankingGoodListInfo;
import com.lc.heartlian.entity.TagEntity;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 *  首页排行榜
 */

@ApiPath("home/goods_ranking")
public class GoodrankingPost extends BaseAsyPostForm<RankingGoodListInfo> {
    /**
     * Page number sent with the request; it starts at 1, so the first call fetches the first page.
     */
    public int page = 1;                 // 页码
    public String goods_classify_id="";     // 分类ID




    public GoodrankingPost(HttpCallback<RankingGoodListInfo> callBack) {
        super(callBack);
    }

    @Override
    protected RankingGoodListInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        RankingGoodListInfo info=new RankingGoodListInfo();
        // message is copied before the code check, but on a non-zero code the whole info is
        // discarded and null is returned.
        info.message = object.optString("message");

        if(object.optInt("code") == 0){
            // result holds the paging wrapper; when it is absent, info comes back with default
            // totals and an empty list.
            JSONObject page=object.optJSONObject("result");
            if(page!=null) {
                info.total = page.optInt("total");
                info.per_page = page.optInt("per_page");
                info.current_page = page.optInt("current_page");
                JSONArray array = page.optJSONArray("data");
                // A missing or empty data array leaves info.list empty rather than failing the
                // parse.
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.optJSONObject(i);
                        GoodItem item = new GoodItem();

                        item.id = jsonObject.optString("goods_id");    // 商品id
                        item.title = jsonObject.optString("goods_name");    // 商品名称
                        item.shop_price = jsonObject.optString("shop_price");    // 原价
                        item.sales_volume = jsonObject.optString("sales_volume");    // 销量
                        item.freight_status = jsonObject.optString("freight_status");    // 运费状态
                        item.shop = jsonObject.optString("shop");    // 店铺信息
                        item.thumb_img = jsonObject.optString("file");    // 图片
                        item.is_vip = jsonObject.optString("is_vip");    // 是否是vip商品
                        item.cart_file = jsonObject.optString("cart_file");    // 购物车图片
                        item.goods_number = jsonObject.optString("goods_number");    // 商品库存
                        item.store_id = jsonObject.optString("store_id");    // 店铺id
                        // Every item on the page therefore receives the same value, and a missing
                        // key gives 0.
                        item.discount = object.optInt("discount");    // vip购物打几折，取自外层数据
                        item.is_limit = jsonObject.optString("limit_state");  //限时抢购商品
                        item.limit_price = jsonObject.optString("time_limit_price");  //限时抢购价格
                        item.is_group = jsonObject.optString("is_group"); //是否开始拼团
                        item.is_bargain = jsonObject.optString("is_bargain"); //是否开始砍价
                        item.group_price = jsonObject.optString("group_price"); //拼团价格
                        item.cut_price = jsonObject.optString("cut_price"); //砍价价格
                        item.group_num = jsonObject.optString("group_num"); //拼团人数

                        // Tags are appended to item.tagList in server order, so GoodItem must
                        // already have created tagList and attrList before these adds.
                        JSONArray relevaTagList = jsonObject.optJSONArray("relevaTagList");//相关标签列表
                        if(relevaTagList !=null && relevaTagList.length() > 0){
                            for(int j = 0;j < relevaTagList.length();j++){
                                JSONObject jsonObject1 = relevaTagList.optJSONObject(j);
                                TagEntity entity = new TagEntity();
                                entity.name = jsonObject1.optString("name");
                                entity.tag_bind_goods_id = jsonObject1.optString("tag_bind_goods_id");
                                entity.goods_id = jsonObject1.optString("goods_id");
                                entity.tag_id = jsonObject1.optString("tag_id");
                                entity.content = jsonObject1.optString("content");
                                item.tagList.add(entity);
                            }

                        }
                        JSONArray attribute_list = jsonObject.optJSONArray("attribute_list");  //属性列表
                        if(attribute_list !=null && attribute_list.length() > 0){
                            for(int j = 0;j < attribute_list.length();j++){
                                JSONObject jsonObject1 = attribute_list.optJSONObject(j);
                                GoodAttributeEntity entity = new GoodAttributeEntity();
                                entity.attr_name = jsonObject1.optString("attr_name");
                                entity.attr_id = jsonObject1.optString("attr_id");
                                // Each attribute group keeps its selectable values in goods_attr;
                                // e.g. a colour group with two values becomes one
                                // GoodAttributeEntity whose list holds two Attribute objects.
                                JSONArray goods_attr = jsonObject1.optJSONArray("goods_attr");
                                if(goods_attr !=null && goods_attr.length() > 0){
                                    for(int k =0 ;k < goods_attr.length();k++){
                                        GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                        JSONObject jsonObject2 = goods_attr.optJSONObject(k);
                                        attribute.attr_value = jsonObject2.optString("attr_value");
                                        attribute.goods_attr_id = jsonObject2.optString("goods_attr_id");
                                        attribute.attr_id = jsonObject2.optString("attr_id");
                                        entity.list.add(attribute);
                                    }
                                    // A group is added to attrList only when it has at least one
                                    // value, so an attribute with a missing or empty goods_attr
                                    // never reaches the item.
                                    item.attrList.add(entity);
                                }
                            }

                        }
                        // Items are appended in response order, so the ranking order on screen is
                        // the order the server sent.
                        info.list.add(item);
                    }
                }
            }

        }else {
            return null;
        }
        return info;
    }
}
