/*
 * Builds the store category list for the nearby screen from store/platform_classify. The result
 * always starts with an "all categories" entry, followed by one MultipleView per server category,
 * numbered by position.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.MultipleView;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("store/platform_classify")
public class NearByGoodsTypeGet extends BaseAsyPost<GoodsTypeGet.Info>{

    public NearByGoodsTypeGet(HttpCallback<GoodsTypeGet.Info> callback) {
        super(callback);
    }

    @Override
    protected GoodsTypeGet.Info parser(JSONObject t) throws Exception {
        super.parser(t);
        GoodsTypeGet.Info info=new GoodsTypeGet.Info();
        if(t.optInt("code")==0){
            // The synthetic first entry has id -1, is preselected, and occupies position 0.
            MultipleView view=new MultipleView();
            view.id=-1;
            view.isSelect=true;
            view.position=0;
            view.name="全部分类";
            info.multipleViews.add(view);
            JSONArray array=t.optJSONArray("result");
            if(array!=null){
                for (int i=0;i<array.length();i++){
                    MultipleView multipleView=new MultipleView();
                    JSONObject jsonObject=array.optJSONObject(i);
                    // Positions are shifted by one to make room for the synthetic entry, so the
                    // first server category gets position 1.
                    multipleView.position=i+1;
                    multipleView.id=jsonObject.optInt("store_classify_id");
                    multipleView.name=jsonObject.optString("title");
                    info.multipleViews.add(multipleView);
                }
            }
            return info;
        }
        // A non-zero code yields null, not an Info holding only the synthetic entry.
        return null;
    }
}
