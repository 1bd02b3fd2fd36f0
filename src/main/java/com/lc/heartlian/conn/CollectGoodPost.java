/*
 * Request class for collecting a goods item, carrying goods_id and store_id. Both start as null,
 * unlike the empty-string defaults of the sibling request classes. The response maps onto Info.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 商品收藏
 */
@ApiPath(value = "goods/collect_goods")
public class CollectGoodPost extends BaseAsyPostForm<Info> {
    public String  goods_id;
    public String  store_id;

    public CollectGoodPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // Mapping errors from JsonUtils are printed and swallowed, so a null result is the only
        // sign of failure.
        try {
            return JsonUtils.fromJson(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
