/*
 * Flattens the store category tree into one mixed list of row items. A StoreItem carrying store_id
 * always opens the list. Each top-level category then becomes a single StoreCategoryItem when it
 * has no subcategories, or a StoreClassifyItem header followed by TitleListItem rows of up to two
 * subcategory entries. Info is returned for any code, but the list is filled only for code 0.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.ShopClassfyInfo;
import com.lc.heartlian.recycler.item.StoreCategoryItem;
import com.lc.heartlian.recycler.item.StoreClassifyItem;
import com.lc.heartlian.recycler.item.StoreItem;
import com.lc.heartlian.recycler.item.TitleListItem;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiFlag;
import annotation.ApiPath;

@ApiFlag(true)
@ApiPath("store/classify_list")
public class ShopClassfyPost extends BaseAsyPost<ShopClassfyInfo> {
    public String store_id;

    public ShopClassfyPost(HttpCallback<ShopClassfyInfo> callback) {
        super(callback);
    }

    @Override
    protected ShopClassfyInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        ShopClassfyInfo list = new ShopClassfyInfo();
        TOAST = list.message = t.optString("message");
        list.code = t.optInt("code");
        if (list.code == 0) {
            StoreItem storeItem = new StoreItem();
            storeItem.store_id = store_id;
            list.list.add(storeItem);
            JSONArray array = t.optJSONArray("result");
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    JSONArray subset = object.optJSONArray("subset");
                    // Every top-level entry must carry a "subset" array, and its length decides
                    // between a plain category row and a header with subcategory rows.
                    if (subset.length() == 0) {
                        StoreCategoryItem item = new StoreCategoryItem();
                        item.store_id = store_id;
                        item.classify_id = object.optString("store_goods_classify_id");
                        item.title = object.optString("title");
                        list.list.add(item);
                    } else {
                        StoreClassifyItem cItem = new StoreClassifyItem();
                        cItem.classify_id = object.optString("store_goods_classify_id");
                        cItem.store_id = store_id;
                        cItem.title = object.optString("title");
                        list.list.add(cItem);
                        TitleListItem titleListItem = new TitleListItem();
                        for (int j = 0; j < subset.length(); j++) {
                            JSONObject data = subset.optJSONObject(j);
                            TitleListItem.TitleEntry tEntry = new TitleListItem.TitleEntry();
                            tEntry.store_id = store_id;
                            // Each entry keeps a reference to its StoreClassifyItem header.
                            tEntry.titleItem = cItem;
                            tEntry.id = data.optString("store_goods_classify_id");
                            tEntry.title = data.optString("title");
                            // A full row of two is stored and a new row begins with this entry.
                            // For three subsets a, b and c, row [a,b] is stored at j=2 and [c]
                            // becomes the open row.
                            if (titleListItem.list.size() == 2) {
                                list.list.add(titleListItem);
                                titleListItem = new TitleListItem();
                                titleListItem.list.add(tEntry);
                            } else {
                                titleListItem.list.add(tEntry);
                            }
                            // The last subset adds the open row, which can never be one already
                            // stored, because a flush always starts a fresh row. Two subsets
                            // therefore give one row and three give two.
                            if (j == subset.length() - 1)
                                list.list.add(titleListItem);
                        }
                    }
                }
            }
        }
        return list;
    }
}
