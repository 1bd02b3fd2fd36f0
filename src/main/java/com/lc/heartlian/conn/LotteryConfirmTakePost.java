/*
 * Confirms receipt of a lottery prize order and maps the whole response onto Info through
 * JsonUtils; a mapping error is printed and null is returned.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 *
 抽奖活动确认收货
 */
@ApiPath("lottery_activity/confirm_take")
public class LotteryConfirmTakePost extends BaseAsyPostForm<Info> {

    /**
     * parser does not read this field, and it has no default, so it is null unless the caller sets
     * it.
     */
    public String order_id;

    public LotteryConfirmTakePost(HttpCallback<Info> callback) {
        super(callback);
    }
    @Override
    protected Info parser(JSONObject obj) throws Exception {
        super.parser(obj);
        try {
            return JsonUtils.fromJson(obj.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
