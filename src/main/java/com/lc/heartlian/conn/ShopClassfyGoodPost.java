/*
 * Builds the two-level store category list for a goods picker. An all-goods entry with id "0" is
 * always placed first and pre-chosen. It is followed by one ClassifyGroupItem per "result" entry,
 * each holding its subcategories. Info is returned for every code; when the code is non-zero, only
 * code and message are set and the list stays empty.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.recycler.item.ClassifyGroupItem;
import com.lc.heartlian.recycler.item.SubClassifyItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiFlag;
import annotation.ApiPath;

@ApiFlag(true)
@ApiPath("store/classify_list")
public class ShopClassfyGoodPost extends BaseAsyPost<ShopClassfyGoodPost.Info> {
    public String store_id;

    public ShopClassfyGoodPost(HttpCallback<Info> callback) {
        super(callback);
    }

    public class Info {
        public List<ClassifyGroupItem> list = new ArrayList<>();
        public int code;
        public String message;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        if (info.code == 0) {
            ClassifyGroupItem item = new ClassifyGroupItem();
            item.classify_id = "0";
            item.title = "全部商品";
            item.isChoose = true;
            info.list.add(item);
            JSONArray array = t.optJSONArray("result");
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject json = array.optJSONObject(i);
                    JSONArray subsets = json.optJSONArray("subset");
                    ClassifyGroupItem itemGroup = new ClassifyGroupItem();
                    itemGroup.classify_id = json.optString("store_goods_classify_id");
                    itemGroup.title = json.optString("title");
                    // The loop expects every group entry to carry a "subset" array.
                    for (int j = 0; j < subsets.length(); j++) {
                        JSONObject object = subsets.optJSONObject(j);
                        SubClassifyItem classifyItem = new SubClassifyItem();
                        classifyItem.classify_id = object.optString("store_goods_classify_id");
                        classifyItem.title = object.optString("title");
                        classifyItem.parent_id = object.optString("parent_id");
                        // Only the first subcategory of each group starts chosen. For example, a
                        // group with three subsets yields true, false, false.
                        classifyItem.isChoose = j == 0;
                        itemGroup.list.add(classifyItem);
                    }
                    info.list.add(itemGroup);
                }
            }
        }
        return info;
    }
}
