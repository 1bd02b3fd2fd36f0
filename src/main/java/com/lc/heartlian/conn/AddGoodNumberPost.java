/*
 * Sends a cart_id and number to cart/add_number and maps the reply with JsonUtils, yielding null
 * when mapping fails.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 增加购物车物品数量
 */
@ApiPath("cart/add_number")
public class AddGoodNumberPost extends BaseAsyPostForm<Info> {
    public String cart_id;
    /**
     * A primitive int, so it defaults to 0 when the caller never sets it.
     */
    public int number;

    public AddGoodNumberPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
