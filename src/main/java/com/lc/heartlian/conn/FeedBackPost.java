/*
 * Sends user feedback, made of type, contact, content and file, to setting/feedback. It maps the
 * reply onto Info and returns null when mapping fails.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("setting/feedback")
public class FeedBackPost extends BaseAsyPostForm<Info> {

    public FeedBackPost(HttpCallback<Info> httpCallback) {
        super(httpCallback);
    }

    public String type;
    public String contact;
    public String content;
    public String file;

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // The base parser's result is discarded before the full reply is mapped.
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
