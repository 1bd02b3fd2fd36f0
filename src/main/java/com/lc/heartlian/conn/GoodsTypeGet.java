/*
 * Fetches the top-level goods categories and turns them into a list of MultipleView tabs. On code
 * 0 the list begins with a fixed "全部分类" tab (id -1, position 0, selected). Each server category
 * follows with position equal to its index plus one, so positions run 0, 1, 2 … without gaps. Any
 * other code returns null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.MultipleView;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 获取全部分类
 */

@ApiPath("goods_classify/parent")
public class GoodsTypeGet extends BaseAsyPost<GoodsTypeGet.Info> {

    public GoodsTypeGet(HttpCallback<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        if (object.optInt("code") == 0) {
            MultipleView view=new MultipleView();
            view.id=-1;
            view.isSelect=true;
            view.position=0;
            view.name="全部分类";
            info.multipleViews.add(view);
            JSONArray jsonArray=object.optJSONArray("result");
            if(jsonArray!=null){
                for(int i=0;i<jsonArray.length();i++){
                    MultipleView classifyView=new MultipleView();
                    JSONObject classifyObject=jsonArray.optJSONObject(i);
                    classifyView.position=i+1;
                    // The id is read as an int, so a non-numeric goods_classify_id becomes 0
                    // through optInt.
                    classifyView.id=classifyObject.optInt("goods_classify_id");
                    classifyView.name=classifyObject.optString("title");
                    info.multipleViews.add(classifyView);
                }
            }
        }else {
            return null;
        }
        return info;
    }

    public static class Info {
        /**
         * parser does not set this field, so it keeps its default of 0.
         */
        public int code;

        public List<MultipleView> multipleViews = new ArrayList<MultipleView>();

        public Info() {
        }
    }
}
