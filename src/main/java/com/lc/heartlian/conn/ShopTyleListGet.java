/*
 * Turns the platform store classification list into a CategoryLevelItem of SelectableTreeItem
 * entries, each holding an id and a title. A non-zero code gives null, and a missing result array
 * gives an empty list.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.recycler.item.CategoryLevelItem;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 店铺列表左侧列表
 */
@ApiPath("store/platform_classify")
public class ShopTyleListGet extends BaseAsyPost<CategoryLevelItem> {
    public ShopTyleListGet(HttpCallback<CategoryLevelItem> httpCallback) {
        super(httpCallback);
    }

    @Override
    protected CategoryLevelItem parser(JSONObject obj) throws Exception {
        super.parser(obj);
        CategoryLevelItem item = new CategoryLevelItem();
        if (obj.optInt("code")==0){
            JSONArray jsonArray = obj.optJSONArray("result");
            if (jsonArray!=null){
                for (int i=0;i<jsonArray.length();i++){
                    SelectableTreeItem subBean = new SelectableTreeItem();
                    JSONObject data = jsonArray.optJSONObject(i);
                    subBean.id = data.optString("store_classify_id");
                    // Only the first entry starts selected, so for three classifications the flags
                    // are true, false, false. An empty array leaves nothing selected.
                    subBean.isSelect = i == 0;
                    subBean.title = data.optString("title");
                    item.list.add(subBean);
                }
            }
        }else {
            return null;
        }
        return item;
    }
}
