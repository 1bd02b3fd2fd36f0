/*
 * Fetches the customer-service hotline, where "result" is the phone number as a plain string
 * rather than an object. On code 0 the Info holds that string in phone. Any other code returns
 * null, so the message does not reach the callback.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 客服热线
 */
@ApiPath("setting/hotline")
public class ServiceHotlineGet extends BaseAsyPost<ServiceHotlineGet.Info> {

    public class Info{
        public int code;
        public String message;
        public String phone;//客服电话 result 数据
    }


    public ServiceHotlineGet(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info=new Info();
        info.message=t.optString("message");
        info.code=t.optInt("code");
        if(info.code==0){
            info.phone=t.optString("result");
            return info;
        }
        return null;
    }
}
