/*
 * Posts to my/avatar with a public image file field. parser returns the response object unchanged
 * without calling the base parser, so the callback receives the raw JSON.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import java.io.File;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("my/avatar")
public class ChangeAvatarPost extends BaseAsyPostForm<JSONObject> {

    public File image;

    public ChangeAvatarPost(HttpCallback<JSONObject> callback) {
        super(callback);
    }

    @Override
    protected JSONObject parser(JSONObject obj) throws Exception {
        return obj;
    }
}
