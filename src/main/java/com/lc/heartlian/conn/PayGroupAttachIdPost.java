/*
 * Maps the payInfo/getPayInfo response onto GroupAttachId with JsonUtils. Mapping errors are
 * printed and give null, while errors from the base parser call still propagate.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.GroupAttachId;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 获取支付信息
 */
@ApiPath("payInfo/getPayInfo")
public class PayGroupAttachIdPost extends BaseAsyPost<GroupAttachId> {
    public PayGroupAttachIdPost(HttpCallback<GroupAttachId> callback) {
        super(callback);
    }

    /**
     * The parser does not read this field.
     */
    public String out_trade_no;

    @Override
    protected GroupAttachId parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            GroupAttachId info;
            info = JsonUtils.fromJson(t.toString(), GroupAttachId.class);

            return info;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
