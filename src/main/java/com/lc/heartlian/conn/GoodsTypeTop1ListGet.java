/*
 * Builds the home page's first-level category tabs from the parent-category reply. When type is 0,
 * a "精选" tab with id "-1" and an empty advert id goes first and is selected, and level is copied.
 * For any other type the list holds only server categories, and the first of them is selected. A
 * non-zero code returns null, even though the 精选 tab was already built.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.recycler.item.CategoryLevelItem;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 首页一级分类数据
 */

@ApiPath("goods_classify/parent")
public class GoodsTypeTop1ListGet extends BaseAsyPost<CategoryLevelItem> {

    /**
     * Must be set before the reply is parsed, since parser reads it to decide whether the 精选 tab
     * is added and which entry is selected.
     */
    public int type=0;    // 0-加精选的推荐
    public GoodsTypeTop1ListGet(HttpCallback<CategoryLevelItem> callBack) {
        super(callBack);
    }

    @Override
    protected CategoryLevelItem parser(JSONObject object) throws Exception {
        super.parser(object);
        CategoryLevelItem item=new CategoryLevelItem();
        if(type==0){
            item.level = object.optString("level");
            SelectableTreeItem treeItem=new SelectableTreeItem();
            treeItem.id="-1";
            treeItem.isSelect=true;
            treeItem.adv_id="";
            treeItem.title="精选";
            item.list.add(treeItem);
        }

        if(object.optInt("code") == 0){
            JSONArray jsonArray=object.optJSONArray("result");
            if(jsonArray!=null){
                for(int i=0;i<jsonArray.length();i++){
                    SelectableTreeItem classifyItem=new SelectableTreeItem();
                    JSONObject classifyObject=jsonArray.optJSONObject(i);
                    classifyItem.id=classifyObject.optString("goods_classify_id");
                    classifyItem.adv_id=classifyObject.optString("classify_adv_id");
                    // The first server category is marked selected only when no "精选" entry leads the list.
                    classifyItem.isSelect=i == 0 && type != 0;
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
