/*
 * Loads brand categories from home/brand_class_list into a CategoryLevelItem, with one
 * SelectableTreeItem per entry carrying its id and name.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.recycler.item.CategoryLevelItem;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("home/brand_class_list")
public class BrandTypeGet extends BaseAsyPost<CategoryLevelItem> {
    public BrandTypeGet(HttpCallback<CategoryLevelItem> callback) {
        super(callback);
    }

    @Override
    protected CategoryLevelItem parser(JSONObject t) throws Exception {
        super.parser(t);
        CategoryLevelItem categoryLevelItem = new CategoryLevelItem();
        // A non-zero code returns null, while code 0 without a result array returns an empty
        // CategoryLevelItem, so callers can tell a failure from an empty list.
        if (t.optInt("code") == 0) {
            JSONArray result = t.optJSONArray("result");
            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    SelectableTreeItem selectableTreeItem = new SelectableTreeItem();
                    JSONObject resultObject = result.optJSONObject(i);
                    selectableTreeItem.id = resultObject.optString("brand_classify_id");
                    selectableTreeItem.title = resultObject.optString("brand_classify_name");
                    categoryLevelItem.list.add(selectableTreeItem);
                }
            }
        } else {
            return null;
        }
        return categoryLevelItem;
    }
}
