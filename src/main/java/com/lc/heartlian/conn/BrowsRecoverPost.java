/*
 * Turns the record_goods/index reply, which is browsing history grouped by day, into one flat list
 * of GoodsItem for a page. Each item carries its day's date and the server's top-level date as
 * today. The first item of each day is flagged isdate, giving one date header per day. Info also
 * keeps the page's first and last day dates next to the paging counts, and a non-zero code or a
 * missing result gives null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.GoodAttributeEntity;
import com.lc.heartlian.recycler.item.CalendarDayItem;
import com.lc.heartlian.recycler.item.GoodsItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("record_goods/index")
public class BrowsRecoverPost extends BaseAsyPostForm<BrowsRecoverPost.Info> {

    /**
     * Page number, starting at 1.
     */
    public int page = 1;

    public BrowsRecoverPost(HttpCallback<Info> callback) {
        super(callback);
    }

    /**
     * For data [{date A, list [g1, g2]}, {date B, list [g3]}] the list becomes g1 (isdate true,
     * date A), g2 (false, A), g3 (true, B), with currentPageFiestData A and currentPageLastData B.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // today is read before the code check, from the top level of the reply rather than from
        // result.
        info.today = t.optString("date");
        if (info.code == 0 && result != null) {
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray array = result.optJSONArray("data");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject dayObject = array.optJSONObject(i);
                    // The CalendarDayItem only carries date and today down to the goods items and
                    // is never added to Info.
                    CalendarDayItem calendarDayItem = new CalendarDayItem();
                    calendarDayItem.date = dayObject.optString("date");
                    calendarDayItem.today = info.today;
                    JSONArray list = dayObject.optJSONArray("list");
                    // The boundary dates come from the day objects even when a day's list is
                    // empty, so an empty day at either end still sets them; with a single day,
                    // both fields get the same date.
                    if (i == 0) {
                        info.currentPageFiestData = dayObject.optString("date");
                    }
                    if (i == array.length() - 1) {
                        info.currentPageLastData = dayObject.optString("date");
                    }
                    // Days with a missing or empty list add no goods.
                    if (list != null && list.length() > 0) {
                        for (int j = 0; j < list.length(); j++) {
                            // isdate is true only for j == 0, which gives one header flag per day.
                            GoodsItem calendarGoodsItem = new GoodsItem(null);
                            calendarGoodsItem.isdate = j == 0;
                            calendarGoodsItem.today = calendarDayItem.today;
                            calendarGoodsItem.date = calendarDayItem.date;
                            JSONObject goodMessages = list.optJSONObject(j);
                            calendarGoodsItem.goods_id = goodMessages.optString("goods_id");
                            calendarGoodsItem.collect_goods_id = goodMessages.optString("record_goods_id");
                            calendarGoodsItem.goods_name = goodMessages.optString("goods_name");
                            calendarGoodsItem.file = goodMessages.optString("file");
                            calendarGoodsItem.shop_price = goodMessages.optString("shop_price");
                            calendarGoodsItem.is_vip = goodMessages.optString("is_vip");
                            calendarGoodsItem.cart_file = goodMessages.optString("cart_file");
                            calendarGoodsItem.goods_number = goodMessages.optString("goods_number");
                            calendarGoodsItem.store_id = goodMessages.optString("store_id");
                            calendarGoodsItem.is_group = goodMessages.optString("is_group");
                            calendarGoodsItem.is_bargain = goodMessages.optString("is_bargain");
                            // 折扣取自响应顶层
                            calendarGoodsItem.discount = t.optInt("discount");
                            // 拼团参团人数
                            calendarGoodsItem.group_num = goodMessages.optString("group_num");
                            // 活动状态
                            calendarGoodsItem.limit_state = goodMessages.optString("is_limit");
                            // 秒杀价格
                            calendarGoodsItem.time_limit_price = goodMessages.optString("time_limit_price");
                            // 拼团价格
                            calendarGoodsItem.group_price = goodMessages.optString("group_price");
                            // 砍价金额
                            calendarGoodsItem.cut_price = goodMessages.optString("cut_price");
                            // 失效状态
                            calendarGoodsItem.is_invalid = goodMessages.optString("is_invalid");
                            JSONArray attribute_list = goodMessages.optJSONArray("attribute_list");
                            // Each attribute entry becomes a GoodAttributeEntity whose own list
                            // holds its goods_attr values.
                            if (attribute_list != null && attribute_list.length() > 0) {
                                for (int i11 = 0; i11 < attribute_list.length(); i11++) {
                                    JSONObject attribute = attribute_list.optJSONObject(i11);
                                    GoodAttributeEntity attrEntity = new GoodAttributeEntity();
                                    attrEntity.attr_name = attribute.optString("attr_name");
                                    attrEntity.attr_id = attribute.optString("attr_id");
                                    JSONArray goodsAttrArray = attribute.optJSONArray("goods_attr");
                                    // A group with no goods_attr values is never added to
                                    // attrList, so attrList can be shorter than attribute_list.
                                    if (goodsAttrArray != null && goodsAttrArray.length() > 0) {
                                        for (int i1 = 0; i1 < goodsAttrArray.length(); i1++) {
                                            GoodAttributeEntity.Attribute attrValue = new GoodAttributeEntity.Attribute();
                                            JSONObject goodsAttrObject = goodsAttrArray.optJSONObject(i1);
                                            attrValue.attr_value = goodsAttrObject.optString("attr_value");
                                            attrValue.goods_attr_id = goodsAttrObject.optString("goods_attr_id");
                                            attrValue.attr_id = goodsAttrObject.optString("attr_id");
                                            attrEntity.list.add(attrValue);
                                        }
                                        calendarGoodsItem.attrList.add(attrEntity);
                                    }
                                }
                            }
                            info.list.add(calendarGoodsItem);
                        }
                    }

                }
            }
        } else {
            return null;
        }
        return info;
    }

    /**
     * Result holder; list holds the goods of every day in reply order.
     */
    public class Info {

        public int total;

        public int per_page;

        public int current_page;

        public String message;

        public int code;
        public List<GoodsItem> list = new ArrayList<>();

        /**
         * Both dates stay "0" when data is missing or empty.
         */
        public String currentPageLastData = "0";
        public String currentPageFiestData = "0";

        /**
         * The server's date string, copied onto every item.
         */
        public String today;

    }
}
