/*
 * Fetches the top-level categories for the left-hand menu of the category page and returns them as
 * a ClassfyFragmentInfo. The code and level fields are copied first. On code 0 each result element
 * becomes a ClassFyOneItem carrying its advert id, category id, title and image, and only the
 * first is selected, so the menu opens on it. A non-zero code returns null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.ClassfyFragmentInfo;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 分类列表左边菜单数据接口
 */
@ApiPath("goods_classify/parent")
public class GoodsTypeLeftListGet extends BaseAsyPost<ClassfyFragmentInfo> {
    public GoodsTypeLeftListGet(HttpCallback<ClassfyFragmentInfo> callBack) {
        super(callBack);
    }

    @Override
    protected ClassfyFragmentInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        ClassfyFragmentInfo info=new ClassfyFragmentInfo();
        info.code=object.optInt("code");
        info.level=object.optString("level");
        if(info.code == 0){
            JSONArray jsonArray=object.optJSONArray("result");
            if(jsonArray!=null){
                for(int i=0;i<jsonArray.length();i++){
                    // ClassFyOneItem is an inner class and needs an enclosing ClassfyFragmentInfo;
                    // a new one is created for that purpose instead of using info.
                    ClassfyFragmentInfo.ClassFyOneItem item=new ClassfyFragmentInfo().new ClassFyOneItem();
                    JSONObject classifyObject=jsonArray.optJSONObject(i);
                    item.adv_id=classifyObject.optString("classify_adv_id");
                    item.goods_classify_id=classifyObject.optString("goods_classify_id");
                    item.title=classifyObject.optString("title");
                    item.thumb=classifyObject.optString("web_file");
                    // e.g. three categories give the selection flags true, false, false.
                    item.isSelect=i == 0 ;
                    info.classFyOneItems.add(item);
                }
            }
        }else {
            return null;
        }
        return info;
    }
}
