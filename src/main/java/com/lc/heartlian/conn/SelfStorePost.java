/*
 * Issues the nearby pickup-point request and reads back only the status code and message. parser
 * never fills list, so callers receive an Info with an empty list whatever the reply contains, and
 * never null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.SelfLiftingItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 附近自提点
 */
@ApiPath("assembly/takeList")
public class SelfStorePost extends BaseAsyPost<SelfStorePost.Info> {
    public String store_id;
    public String lat;
    public String lng;
    public String city_name;

    public class Info{
        public String message;
        public int code;

        public List<SelfLiftingItem> list=new ArrayList<>();
    }
    public SelfStorePost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info=new Info();
        info.message=t.optString("message");
        info.code=t.optInt("code");
        return info;
    }
}
