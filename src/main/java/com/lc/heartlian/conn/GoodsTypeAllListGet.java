/*
 * Fetches the top-level goods categories and returns them as a CategoryLevelItem whose list starts
 * with a synthetic entry. The caller sets title before the reply is parsed. That leading entry
 * gets id "-1", the given title and the selected flag, and the server categories follow it
 * unselected. A non-zero code returns null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.recycler.item.CategoryLevelItem;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("goods_classify/parent")
public class GoodsTypeAllListGet extends BaseAsyPost<CategoryLevelItem> {
    /**
     * Label for the leading entry; it stays null if the caller never sets it.
     */
    public String title;
    public GoodsTypeAllListGet(HttpCallback<CategoryLevelItem> callBack) {
        super(callBack);
    }

    @Override
    protected CategoryLevelItem parser(JSONObject object) throws Exception {
        super.parser(object);
        CategoryLevelItem item=new CategoryLevelItem();
        SelectableTreeItem treeItem=new SelectableTreeItem();
        // The leading entry gets id "-1" and is pre-selected, so the list always opens on it
        // rather than on a server category.
        treeItem.id="-1";
        treeItem.isSelect=true;
        treeItem.title=title;
        item.list.add(treeItem);
        if(object.optInt("code") == 0){
            JSONArray jsonArray=object.optJSONArray("result");
            if(jsonArray!=null){
                for(int i=0;i<jsonArray.length();i++){
                    SelectableTreeItem classifyItem=new SelectableTreeItem();
                    JSONObject classifyObject=jsonArray.optJSONObject(i);
                    classifyItem.id=classifyObject.optString("goods_classify_id");
                    classifyItem.title=classifyObject.optString("title");
                    item.list.add(classifyItem);
                }
            }
        }else {
            return null;
        }
        return item;
    }
}
