/*
 * Sends the short-video points request with from_type "Android" and maps the whole reply onto a
 * BaseModle through JsonUtils. Unlike the hand-written parsers there is no code check: any reply
 * that maps is returned. A mapping failure is printed and turned into null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.BaseModle;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 *  发短视频获取积分
 */

@ApiPath("goods/get_goods_tv")
public class GoodsVideoIntegralPost extends BaseAsyPostForm<BaseModle> {

    public String from_type="Android";

    public GoodsVideoIntegralPost(HttpCallback<BaseModle> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModle parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtils.fromJson(object.toString(),BaseModle.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
}
