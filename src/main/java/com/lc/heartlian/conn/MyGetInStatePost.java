/*
 * Maps the whole my/getInState response directly onto MyStateModel with Gson; no per-field
 * handling is done here.
 */
package com.lc.heartlian.conn;

import com.google.gson.Gson;
import com.lc.heartlian.entity.MyStateModel;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("my/getInState")
public class MyGetInStatePost extends BaseAsyPost<MyStateModel> {

    public MyGetInStatePost(HttpCallback<MyStateModel> callback) {
        super(callback);
    }

    @Override
    protected MyStateModel parser(JSONObject t) throws Exception {
        return new Gson().fromJson(t.toString(),MyStateModel.class);

    }


}
