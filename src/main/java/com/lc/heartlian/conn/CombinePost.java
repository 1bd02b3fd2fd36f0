/*
 * Request class for merging the cart; its response maps onto the shared Info entity.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 合并购物车
 */
@ApiPath(value = "merge_cart/combine")
public class CombinePost extends BaseAsyPost<Info> {
    /**
     * The value is taken from BaseApplication.settings once, when the object is built.
     * BaseApplication.settings must therefore be set by then, and a later change to the
     * identification is not seen by this instance.
     */
    public String identification=BaseApplication.settings.getIdentification();
    public CombinePost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtils.fromJson(jsonObject.toString(),Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
