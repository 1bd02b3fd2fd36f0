/*
 * Parses a page of group-buy goods into a GoodsInfo, copying the paging counters from "result" and
 * packing the "data" goods into rows of two MixedItemList entries. A zero code with no result
 * returns an empty GoodsInfo with zeroed counters, and any other code returns null. The response
 * message is not kept.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.entity.GoodsInfo;
import com.lc.heartlian.recycler.item.MixedItemList;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 拼团商品列表
 */
@ApiPath(value = "group/index")
public class CollageGoodListGet extends BaseAsyPostForm<GoodsInfo> {

    public String is_best = "";
    public String group_classify_id = "";
    public int page = 1;

    public CollageGoodListGet(HttpCallback<GoodsInfo> callback) {
        super(callback);
    }

    @Override
    protected GoodsInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        GoodsInfo info = new GoodsInfo();

        if (jsonObject.optInt("code") == 0) {
            jsonObject = jsonObject.optJSONObject("result");
            if (jsonObject != null) {
                info.total = jsonObject.optInt("total");
                info.per_page = jsonObject.optInt("per_page");
                info.current_page = jsonObject.optInt("current_page");
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                if (jsonArray != null && jsonArray.length() > 0) {
                    MixedItemList item = new MixedItemList();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        jsonObject = jsonArray.optJSONObject(i);
                        GoodItem goodItem = new GoodItem();
                        goodItem.id = jsonObject.optString("goods_id");
                        goodItem.group_num = jsonObject.optString("group_num");
                        goodItem.title = jsonObject.optString("goods_name");
                        goodItem.shop_price = jsonObject.optString("shop_price");
                        // The group price is stored in cut_price here, not in group_price, so
                        // readers of these items must look there.
                        goodItem.cut_price = jsonObject.optString("group_price");
                        goodItem.thumb_img = jsonObject.optString("file");

                        // Rows hold two goods, so five goods give [g1, g2], [g3, g4] and [g5]. A
                        // full row is stored only when the next good arrives, which leaves the
                        // final row to the check below.
                        if (item.list.size() == 2) {
                            info.list.add(item);
                            item = new MixedItemList();
                            item.list.add(goodItem);
                        } else {
                            item.list.add(goodItem);
                        }
                        // This adds the final row on the last pass. For two goods it is the only
                        // row, [g1, g2].
                        if (i == jsonArray.length() - 1) {
                            if (info.list.contains(item)) {
                                continue;
                            }
                            info.list.add(item);
                        }
                    }
                }
            }
            return info;
        }
        return null;
    }
}
