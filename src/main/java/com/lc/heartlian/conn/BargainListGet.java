/*
 * Builds a CutListItem from the bargain/index reply. On the first page it also reads the adv_info
 * banner, and on every page it copies the paging counts and turns each bargain entry's goods into
 * a GoodItem. Any code other than 0 gives null, while code 0 with no result still returns an item
 * with an empty list.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.CutListItem;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.recycler.item.ContentFileItem;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("bargain/index")
public class BargainListGet extends BaseAsyPost<CutListItem> {

    /**
     * Page to request; only page 1 reads the advert banner.
     */
    public int page = 1;

    public BargainListGet(HttpCallback<CutListItem> callback) {
        super(callback);
    }

    @Override
    protected CutListItem parser(JSONObject t) throws Exception {
        super.parser(t);
        CutListItem cutListItem = new CutListItem();
        if (t.optInt("code") == 0) {
            // Later pages leave clssfyImageItem unset, so only the first page carries the banner.
            if (page == 1) {
                JSONObject adv_info = t.optJSONObject("adv_info");
                if (adv_info != null && page == 1) {
                    ContentFileItem imageItem = new ContentFileItem();
                    imageItem.content = adv_info.optString("content");
                    // The banner's status field is stored as the item's type.
                    imageItem.type = adv_info.optString("status");
                    imageItem.file = adv_info.optString("file");
                    cutListItem.clssfyImageItem = imageItem;
                }
            }

            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                cutListItem.total = result.optInt("total");
                cutListItem.per_page = result.optInt("per_page");
                cutListItem.current_page = result.optInt("current_page");
                JSONArray array = result.optJSONArray("data");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject dataObject = array.optJSONObject(i);
                        GoodItem goodItem = new GoodItem();
                        goodItem.id = dataObject.optString("goods_id");
                        goodItem.up_shelf_time = dataObject.optString("up_shelf_time");
                        goodItem.down_shelf_time = dataObject.optString("down_shelf_time");
                        JSONObject goodsObject = dataObject.optJSONObject("goods");
                        // Entries without a goods object are skipped; with three data entries
                        // where one lacks goods, the list ends with two GoodItems while total
                        // still comes from the server.
                        if (goodsObject != null) {
                            goodItem.title = goodsObject.optString("goods_name");
                            goodItem.shop_price = goodsObject.optString("shop_price");
                            goodItem.cut_price = goodsObject.optString("cut_price");
                            goodItem.thumb_img = goodsObject.optString("file");
                            cutListItem.list.add(goodItem);
                        }
                    }
                }

            }
            return cutListItem;
        }
        return null;
    }
}
