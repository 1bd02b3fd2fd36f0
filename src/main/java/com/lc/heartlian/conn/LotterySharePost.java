/*
 * Requests the share link for a lottery activity and maps the reply onto the shared Info entity
 * through JsonUtils.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 幸运大抽奖分享活动链接
 */
@ApiPath("lottery_activity/share_activity")
public class LotterySharePost extends BaseAsyPost<Info> {
    public LotterySharePost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // A mapping failure is swallowed here: the stack trace is printed and null is returned.
        try {
            return JsonUtils.fromJson(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
