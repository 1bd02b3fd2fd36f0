/*
 * Parses one page of time-limited sale goods into a HomeSectionData and reuses its generic fields:
 * title holds the message, columns the code, rows the total, spanCount the page size and maxCount
 * the current page. The "when" object supplies the sale state and end time, and the state is
 * copied onto every GoodItem. A non-zero code returns null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.R;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.recycler.item.HomeSectionData;
import com.lc.heartlian.recycler.item.StateTimeItem;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("time_limit/index")
public class RushGoodsPost extends BaseAsyPostForm<HomeSectionData> {

    public String interval_id;
    /**
     * page decides whether the countdown header and the empty-state placeholder are attached. Only
     * page 1 gets them, so later pages carry goods alone.
     */
    public int page = 1;

    public RushGoodsPost(HttpCallback<HomeSectionData> callback) {
        super(callback);
    }

    @Override
    protected HomeSectionData parser(JSONObject t) throws Exception {
        super.parser(t);
        HomeSectionData data = new HomeSectionData();
        TOAST = data.title = t.optString("message");
        data.columns = t.optInt("code");
        if (data.columns == 0) {
            JSONObject result = t.optJSONObject("result");
            JSONObject obj = t.optJSONObject("when");
            StateTimeItem item = new StateTimeItem();
            if (obj != null) {
                item.states = obj.optString("state");
                // Scaled by 1000 in long arithmetic, because the literal is a long. A value such
                // as 2000000000 becomes 2000000000000 instead of overflowing int, and 3600 becomes
                // 3600000.
                data.deadline = item.time = obj.optInt("time") * 1000l;
                if (page == 1) {
                    data.layout = item;
                }
            }
            if (result != null) {
                data.rows = result.optInt("total");
                data.spanCount = result.optInt("per_page");
                data.maxCount = result.optInt("current_page");
                JSONArray array = result.optJSONArray("data");
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject json = array.optJSONObject(i);
                        GoodItem goodItem = new GoodItem();
                        goodItem.id = json.optString("goods_id");
                        goodItem.title = json.optString("goods_name");
                        goodItem.thumb_img = json.optString("file");
                        goodItem.shop_price = json.optString("shop_price");
                        goodItem.limit_price = json.optString("time_limit_price");
                        goodItem.available_sale = json.optDouble("available_sale");
                        goodItem.exchange_num = json.optDouble("exchange_num");
                        // Every good shares the state read from "when"; that state stays null when
                        // the object is missing.
                        goodItem.states = item.states;
                        data.goods.add(goodItem);
                    }
                } else if (page == 1) {
                    AsyViewLayout.EmptyInfo emptyInfo = new AsyViewLayout.EmptyInfo();
                    emptyInfo.list.add(R.mipmap.no_passage);
                    emptyInfo.list.add(R.string.no_good);
                    data.listener = emptyInfo;
                }
            }
            return data;
        }
        return null;
    }
}
