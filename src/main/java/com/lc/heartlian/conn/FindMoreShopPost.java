/*
 * Builds a one-level store category list. parser always puts a selected entry with id "-1",
 * labelled by the title field, at the head of the list. It then appends one entry for each element
 * of the result array. A non-zero code yields null, and a missing result array leaves only that
 * first entry.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.recycler.item.CategoryLevelItem;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 功能描述: 店铺
 */
@ApiPath("store/platform_classify")
public class FindMoreShopPost extends BaseAsyPost<CategoryLevelItem> {
    /**
     * Label of the first, synthetic entry. Set it before the response is parsed, or that entry's
     * title stays null.
     */
    public String title;

    public FindMoreShopPost(HttpCallback<CategoryLevelItem> callback) {
        super(callback);
    }

    @Override
    protected CategoryLevelItem parser(JSONObject response) throws Exception {
        CategoryLevelItem data = new CategoryLevelItem();
        SelectableTreeItem first = new SelectableTreeItem();
        first.id = "-1";
        first.isSelect = true;
        first.title = title;
        data.list.add(first);

        // optInt returns 0 when "code" is absent, so a response with no code counts as success.
        if (response.optInt("code") == 0) {
            JSONArray array = response.optJSONArray("result");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    SelectableTreeItem item = new SelectableTreeItem();
                    JSONObject object = array.optJSONObject(i);
                    item.id = object.optString("store_classify_id");
                    item.title = object.optString("title");
                    data.list.add(item);
                }
            }
            return data;
        }

        return null;
    }
}
