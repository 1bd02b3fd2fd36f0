/*
 * Requests a store's hot classification list and turns each entry of the result array into a
 * MultipleView holding its numeric id and its title. A non-zero code gives null. Code 0 with a
 * missing result array gives an Info whose list is empty.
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
 * 店铺热门分类
 */
@ApiPath("store/hot_classify_list")
public class ShopHotClassfyPost extends BaseAsyPostForm<ShopHotClassfyPost.Info> {

    /**
     * 店铺id
     */
    public String store_id;
    public ShopHotClassfyPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        super.parser(obj);
        Info info = new Info();
        if (obj.optInt("code")==0){
            JSONArray jsonArray = obj.optJSONArray("result");
            if (jsonArray!=null){
                for (int i=0;i<jsonArray.length();i++){
                    JSONObject object = jsonArray.optJSONObject(i);
                    MultipleView multipleView = new MultipleView();
                    // optInt yields 0 when store_goods_classify_id is missing or not a number, so
                    // such entries all share id 0.
                    multipleView.id = object.optInt("store_goods_classify_id");
                    multipleView.name = object.optString("title");
                    info.list.add(multipleView);
                }
            }
        }else {
            return null;
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        /**
         * Starts empty, so callers can read it even when nothing was added.
         */
        public List<MultipleView> list = new ArrayList<>();
    }
}
