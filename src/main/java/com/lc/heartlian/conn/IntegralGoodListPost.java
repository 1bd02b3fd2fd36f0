/*
 * Requests one page of goods in an integral category and converts the response into an Info that
 * holds paging numbers and a GoodsGroupList. The parser copies the message into TOAST. Only when
 * code is 0 and result is present does it walk result.data, building one GoodItem per entry.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.recycler.GoodsGroupList;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 积分商品分类下的商品列表
 */
@ApiPath("integral/goods")
public class IntegralGoodListPost extends BaseAsyPostForm<IntegralGoodListPost.Info>{

    public String integral_classify_id;//分类id
    /**
     * Copied into every parsed GoodItem, so changing it before the response arrives changes the
     * type on all produced items.
     */
    public String type = "0";
    public int page = 1;

    public IntegralGoodListPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info model = new Info();
        model.message = TOAST = jsonObject.optString("message");
        model.code = jsonObject.optInt("code");
        if (model.code == 0) {
            JSONObject object = jsonObject.optJSONObject("result");
            if (object != null) {
                model.total = object.optInt("total");
                model.per_page = object.optInt("per_page");
                model.current_page = object.optInt("current_page");

                JSONArray data = object.optJSONArray("data");
                if (data != null) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject obj = data.optJSONObject(i);
                        GoodItem item = new GoodItem();

                        item.type = type;
                        item.id = obj.optString("integral_id");
                        item.thumb_img = obj.optString("file");
                        item.title = obj.optString("integral_name");
                        item.integral = obj.optString("integral");
                        item.price = obj.optString("price");
                        // The ratio is read from the outer response rather than from the item, so
                        // every item gets the same value; Float.valueOf throws on an empty or
                        // non-numeric string, and that exception leaves parser.
                        item.integral_ratio = Float.valueOf(jsonObject.optString("integral_ratio"));

                        // The flag is true only for the final entry; with three entries, only
                        // index 2 passes true.
                        model.arrayList.add(item,i==data.length()-1);
                    }
                }
            }
        }
        return model;
    }

    public class Info{
        public String message;
        public int code;
        public GoodsGroupList arrayList = new GoodsGroupList();
        public int total;
        public int per_page;
        public int current_page;
    }
}
