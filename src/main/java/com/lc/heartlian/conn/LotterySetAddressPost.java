/*
 * Sets the delivery address on a lottery order and maps the reply onto the shared Info entity
 * through JsonUtils.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 幸运大抽奖地址设置
 */
@ApiPath("lottery_activity/set_addres")
public class LotterySetAddressPost extends BaseAsyPostForm<Info> {


    public String member_address_id = "";
    public String activity_order_id = "";


    public LotterySetAddressPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // Any exception from JsonUtils.fromJson is caught and printed, and the caller receives
        // null instead of an exception.
        try {
            return JsonUtils.fromJson(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
