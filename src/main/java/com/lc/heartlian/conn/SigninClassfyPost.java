/*
 * Loads the integral classifications and returns them as a CategoryLevelItem list headed by a
 * synthetic 全部 entry. A non-zero code gives null. Code 0 always gives an item, which is empty when
 * the result array is missing.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.recycler.item.CategoryLevelItem;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiFlag;
import annotation.ApiPath;

/**
 * 获取签到分类
 */
@ApiPath("integral/classify")
@ApiFlag(true)
public class SigninClassfyPost extends BaseAsyPost<CategoryLevelItem> {
    public SigninClassfyPost(HttpCallback<CategoryLevelItem> callback) {
        super(callback);
    }

    @Override
    protected CategoryLevelItem parser(JSONObject obj) throws Exception {
        super.parser(obj);
        if (obj.optInt("code") == 0) {
            CategoryLevelItem item = new CategoryLevelItem();
            JSONArray jsonArray = obj.optJSONArray("result");
            if (jsonArray != null) {
                // The 全部 entry has an empty id and is the only entry marked selected here, so two
                // server classifications give a list of three with the first one selected. It is
                // added only when the result array exists.
                SelectableTreeItem classfyAll = new SelectableTreeItem();
                classfyAll.id = "";
                classfyAll.parenTid = "";
                classfyAll.title = "全部";
                classfyAll.isSelect = true;
                item.list.add(classfyAll);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    SelectableTreeItem selectableTreeItem = new SelectableTreeItem();
                    selectableTreeItem.id = jsonObject.optString("integral_classify_id");
                    selectableTreeItem.parenTid = "";
                    selectableTreeItem.title = jsonObject.optString("title");
                    item.list.add(selectableTreeItem);
                }
            }
            return item;
        }
        return null;
    }
}
