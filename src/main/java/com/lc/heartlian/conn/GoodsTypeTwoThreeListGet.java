/*
 * Fetches the sub-categories of parent_id and builds the right-hand panel of the category page as
 * a ClassfyRightInfo. On code 0 the panel list gets, in order: an advert banner when adv_info has
 * a file, then the categories, then a "热卖品牌" header with a brand grid when brand_list yields any
 * brands. type chooses the category layout: "1" puts all categories into one MultiChoiceListItem
 * grid, and any other value gives a GoodsClassifyItem header per category followed by a grid of
 * its subset. pageType "1" also adds a selected "总榜" tab pointing at parent_id to classilyItems.
 * type and pageType must be set before parsing, and a non-zero code returns null.
 */
package com.lc.heartlian.conn;

import android.text.TextUtils;

import com.lc.heartlian.entity.ClassfyRightInfo;
import com.lc.heartlian.recycler.item.CategoryListItem;
import com.lc.heartlian.recycler.item.ContentFileItem;
import com.lc.heartlian.recycler.item.GoodsClassifyItem;
import com.lc.heartlian.recycler.item.MultiChoiceListItem;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 二三级分类接口
 */

@ApiPath("goods_classify/subordinate")
public class GoodsTypeTwoThreeListGet extends BaseAsyPostForm<ClassfyRightInfo> {
    public String type;    // "1" 时结果平铺为一个列表，否则按子集分组
    /**
     * Id of the parent category; it is also reused as the id of the 总榜 tab.
     */
    public String parent_id;
    public String classify_adv_id;//广告位id
    public String pageType = "";     // "1" 时在最前面加入"总榜"

    public GoodsTypeTwoThreeListGet(HttpCallback<ClassfyRightInfo> callBack) {
        super(callBack);
    }

    @Override
    protected ClassfyRightInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        ClassfyRightInfo info=new ClassfyRightInfo();
        info.code=object.optInt("code");
        if(info.code == 0){
            JSONObject advInfo=object.optJSONObject("adv_info");
            if(advInfo!=null){
                ContentFileItem contentItem=new ContentFileItem();
                contentItem.content=advInfo.optString("content");
                contentItem.type=advInfo.optString("type");
                contentItem.file=advInfo.optString("file");
                // An advert without an image is dropped, so the panel never starts with an empty
                // banner.
                if(!TextUtils.isEmpty(contentItem.file)) {
                    info.list.add(contentItem);
                }
            }
            // getJSONArray throws a JSONException when result is missing or is not an array, so
            // such a reply ends the parse with an exception instead of an empty panel.
            JSONArray jsonArray=object.getJSONArray("result");
            if(jsonArray!=null){
                if("1".equals(type)){
                    MultiChoiceListItem item=new MultiChoiceListItem();
                    if("1".equals(pageType)){
                        // A blank grid entry is added alongside the 总榜 tab, so the grid and
                        // classilyItems stay the same length and index i refers to the same
                        // category in both.
                        MultiChoiceListItem.ChoiceEntry choiceEntry=new MultiChoiceListItem().new ChoiceEntry();
                        SelectableTreeItem totalTab=new SelectableTreeItem();
                        totalTab.id=parent_id;
                        totalTab.title="总榜";
                        totalTab.isSelect=true;
                        item.list.add(choiceEntry);
                        info.classilyItems.add(totalTab);
                    }
                    for(int i=0;i<jsonArray.length();i++){
                        MultiChoiceListItem.ChoiceEntry choiceEntry=new MultiChoiceListItem().new ChoiceEntry();
                        JSONObject classifyObject=jsonArray.optJSONObject(i);
                        SelectableTreeItem treeItem = new SelectableTreeItem();
                        // The same id and title go to both the tab and the grid entry, with hint
                        // holding the id and label holding the title.
                        treeItem.id=choiceEntry.hint=classifyObject.optString("goods_classify_id");
                        treeItem.title=choiceEntry.label=classifyObject.optString("title");
                        choiceEntry.value=classifyObject.optString("web_file");
                        // When a 总榜 tab is present it stays the only selected tab; otherwise the
                        // first category is selected, e.g. three categories give true, false,
                        // false.
                        if("1".equals(pageType)){
                            treeItem.isSelect=false;
                        }else{
                            treeItem.isSelect=i == 0;
                        }
                        item.list.add(choiceEntry);
                        info.classilyItems.add(treeItem);
                    }
                    info.list.add(item);
                }else {
                    if("1".equals(pageType)){
                        SelectableTreeItem totalTab=new SelectableTreeItem();
                        totalTab.id=parent_id;
                        totalTab.title="总榜";
                        totalTab.isSelect=true;
                        info.classilyItems.add(totalTab);
                    }
                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject classifyObject=jsonArray.optJSONObject(i);
                        GoodsClassifyItem item=new GoodsClassifyItem();
                        item.goods_classify_id=classifyObject.optString("goods_classify_id");
                        item.title=classifyObject.optString("title");
                        item.file=classifyObject.optString("web_file");
                        // In this layout classilyItems only receives tabs when pageType is "1";
                        // otherwise it stays empty.
                        if("1".equals(pageType)){
                            SelectableTreeItem treeItem = new SelectableTreeItem();
                            treeItem.id=item.goods_classify_id;
                            treeItem.title=item.title;
                            treeItem.isSelect=false;
                            info.classilyItems.add(treeItem);
                        }
                        info.list.add(item);
                        // A category without subset gets only its header row, with no grid after
                        // it.
                        JSONArray subset=classifyObject.optJSONArray("subset");
                        if(subset!=null){
                            MultiChoiceListItem subsetGrid=new MultiChoiceListItem();
                            for(int j=0;j<subset.length();j++ ){
                                MultiChoiceListItem.ChoiceEntry choiceEntry=new MultiChoiceListItem().new ChoiceEntry();
                                JSONObject subsetObject=subset.optJSONObject(j);
                                choiceEntry.hint=subsetObject.optString("goods_classify_id");
                                choiceEntry.label=subsetObject.optString("title");
                                choiceEntry.value=subsetObject.optString("web_file");
                                subsetGrid.list.add(choiceEntry);
                            }
                            info.list.add(subsetGrid);
                        }
                    }
                }
            }
            JSONArray brandArray=object.optJSONArray("brand_list");
            if(brandArray!=null){
                CategoryListItem item=new CategoryListItem();
                // The header is built before the loop but is only added below when at least one
                // brand was read.
                GoodsClassifyItem brandHeader=new GoodsClassifyItem();
                brandHeader.title="热卖品牌";
                for(int i=0;i<brandArray.length();i++){
                    JSONObject brandObject=brandArray.optJSONObject(i);
                    CategoryListItem.CategoryEntry entry=new CategoryListItem().new CategoryEntry();
                    entry.id=brandObject.optString("brand_id");
                    entry.name=brandObject.optString("brand_name");
                    entry.thump=brandObject.optString("brand_logo");
                    item.list.add(entry);
                }
                // Header and grid are added together, so an empty brand_list leaves neither of
                // them in the panel.
                if(item.list.size()>0) {
                    info.list.add(brandHeader);
                    info.list.add(item);
                }
            }
        }else {
            return null;
        }
        return info;
    }
}
