/*
 * Moves a cart entry, identified by goods_id and cart_id, into the favourites and maps the reply
 * onto the shared Info entity.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 移动搜藏
 */
@ApiPath("cart/collect")
public class MoveCollectPost extends BaseAsyPostForm<Info> {


    public String goods_id;
    /**
     * 购物车id
     */
    public String cart_id;

    public MoveCollectPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // If JsonUtils.fromJson throws, the exception is printed and null is returned.
        try {
            return JsonUtils.fromJson(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
