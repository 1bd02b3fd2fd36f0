/*
 * Builds a list of goods sections from the popularity and preference arrays inside result. Each
 * non-empty array becomes a titled ContentListItem of GoodItem entries. The list holds zero, one
 * or two sections, with popularity first when both exist. A non-zero code gives null, while a
 * missing result object gives an empty list, so callers can tell failure apart from no content.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.recycler.item.ContentListItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("goods/choiceness_list")
public class GoodChoicenessPost extends BaseAsyPost<List<ContentListItem>> {


    public GoodChoicenessPost(HttpCallback<List<ContentListItem>> callback) {
        super(callback);
    }

    @Override
    protected List<ContentListItem> parser(JSONObject response) throws Exception {
        super.parser(response);

        List<ContentListItem> list = new ArrayList<>();
        // The message is kept in TOAST whether or not the code signals success.
        TOAST = response.optString("message");
        if (response.optInt("code") == 0) {
            JSONObject result = response.optJSONObject("result");
            if (result != null) {
                JSONArray arrayPop = result.optJSONArray("popularity");
                // An absent or empty popularity array adds no section. With 3 popular goods and no
                // preference goods, the list holds one section of 3 items.
                if (arrayPop != null && arrayPop.length() > 0) {
                    ContentListItem contentItem = new ContentListItem();
                    contentItem.title = "人气推荐";
                    contentItem.content = "大家都在买";

                    // Each element's "file" becomes thumb_img and "goods_id" becomes id. Any
                    // missing key becomes "" through optString.
                    for (int i = 0; i < arrayPop.length(); i++) {
                        JSONObject item = arrayPop.optJSONObject(i);
                        GoodItem goodItem = new GoodItem();
                        goodItem.title = item.optString("goods_name");
                        goodItem.shop_price = item.optString("shop_price");
                        goodItem.id = item.optString("goods_id");
                        goodItem.thumb_img = item.optString("file");
                        goodItem.freight_status = item.optString("freight_status");
                        goodItem.sales_volume = item.optString("sales_volume");
                        contentItem.list.add(goodItem);
                    }
                    list.add(contentItem);
                }

                JSONArray arrayPre = result.optJSONArray("preference");
                // Preference goods follow the same field rules as popularity goods and go into a
                // second section appended after the first.
                if (arrayPre != null && arrayPre.length() > 0) {
                    ContentListItem contentItem = new ContentListItem();
                    contentItem.title = "特惠推荐";
                    contentItem.content = "超大折扣优惠";

                    for (int i = 0; i < arrayPre.length(); i++) {
                        JSONObject item = arrayPre.optJSONObject(i);
                        GoodItem goodItem = new GoodItem();
                        goodItem.title = item.optString("goods_name");
                        goodItem.shop_price = item.optString("shop_price");
                        goodItem.id = item.optString("goods_id");
                        goodItem.thumb_img = item.optString("file");
                        goodItem.freight_status = item.optString("freight_status");
                        goodItem.sales_volume = item.optString("sales_volume");
                        contentItem.list.add(goodItem);
                    }
                    list.add(contentItem);
                }
            }
        } else {
            return null;
        }

        return list;
    }
}
