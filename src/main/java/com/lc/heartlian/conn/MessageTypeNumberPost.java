/*
 * Reads the unread counts per message category (system, logistics, activity) into an Info. It
 * returns null when the server code is not 0.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 获取消息的种类的数量
 */
@ApiPath("message/statistics")
public class MessageTypeNumberPost extends BaseAsyPost<MessageTypeNumberPost.Info> {

    public MessageTypeNumberPost(HttpCallback<MessageTypeNumberPost.Info> callback) {
        super(callback);
    }

    @Override
    protected MessageTypeNumberPost.Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info addressInfo = new Info();
        addressInfo.message = t.optString("message");
        TOAST = addressInfo.message;
        addressInfo.code = t.optInt("code");
        // On code 0 this relies on result being present: optJSONObject gives null for a missing
        // key, and the chained optString call would then throw.
        if (addressInfo.code == 0) {
            addressInfo.common = t.optJSONObject("result").optString("common");
            addressInfo.express = t.optJSONObject("result").optString("express");
            addressInfo.activity = t.optJSONObject("result").optString("activity");
        } else {
            // The variable name says address, but it holds the message count Info for this
            // endpoint.
            addressInfo = null;
        }
        return addressInfo;
    }

    public class Info {
        public String message;
        public int code;
        public String common; // 系统消息
        public String express; // 物流消息
        public String activity; // 活动消息
    }
}
