/*
 * Builds a two-level category tree from the "result" array of the response for the group-buying
 * category screen. parser starts the top level with a selected tab whose id is "-1", then appends
 * one entry for each category that carries a "subset" array, holding its subcategories as
 * children. The message is copied into the inherited TOAST field before the code is checked, and a
 * non-zero code yields null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.recycler.item.CategoryLevelItem;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 拼团分类
 */
@ApiPath(value = "group/class_index")
public class CollageClassfyPost extends BaseAsyPost<CollageClassfyPost.Info>
{
    public CollageClassfyPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        TOAST = info.message = jsonObject.optString("message");
        if ((info.code = jsonObject.optInt("code")) == 0) {
            JSONArray jsonArray = jsonObject.optJSONArray("result");
            if (jsonArray != null) {
                SelectableTreeItem featuredTab = new SelectableTreeItem();
                // The id "-1" keeps this tab apart from server categories, whose ids come from
                // group_classify_id, and marking it selected makes it the active tab on first
                // display.
                featuredTab.id = "-1";
                featuredTab.isSelect = true;
                featuredTab.adv_id = "";
                featuredTab.title = "精选";
                info.oneItems.list.add(featuredTab);
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObject = jsonArray.optJSONObject(i);
                    SelectableTreeItem categoryItem = new SelectableTreeItem();
                    categoryItem.id = jsonObject.optString("group_classify_id");
                    categoryItem.title = jsonObject.optString("title");
                    JSONArray subsetArray = jsonObject.optJSONArray("subset");
                    if (subsetArray != null) {
                        for (int j = 0; j < subsetArray.length(); j++) {
                            jsonObject = subsetArray.optJSONObject(j);
                            SelectableTreeItem childItem = new SelectableTreeItem();
                            childItem.title = jsonObject.optString("title");
                            // Only the first child of each subset starts selected, so three
                            // children come out as true, false, false.
                            childItem.isSelect = j == 0;
                            childItem.id = jsonObject.optString("group_classify_id");
                            categoryItem.list.add(childItem);
                        }
                        // This sits inside the null check, so a category without a "subset" array
                        // is dropped from the tree. An empty array still adds the category, with
                        // no children.
                        info.oneItems.list.add(categoryItem);
                    }
                }
            }
            return info;
        }
        return null;
    }

    public class Info
    {
        public int code;
        public String message;
        public CategoryLevelItem oneItems;

        public Info() {
            oneItems = new CategoryLevelItem();
        }
    }
}
