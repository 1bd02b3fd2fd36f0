/*
 * Maps the whole reply onto PointClassfyModel with Gson, matching fields by JSON name. Unlike most
 * sibling requests it does not call super.parser, and a Gson failure is not caught, so it
 * propagates out of parser.
 */
package com.lc.heartlian.conn;

import com.google.gson.Gson;
import com.lc.heartlian.entity.PointClassfyModel;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;
import annotation.ApiFlag;

@ApiFlag(true)
@ApiPath("integral/classify")
public class PointClassfyPost extends BaseAsyPost<PointClassfyModel> {
    public PointClassfyPost(HttpCallback<PointClassfyModel> callback) {
        super(callback);
    }


    @Override
    protected PointClassfyModel parser(JSONObject root) throws Exception {
        return new Gson().fromJson(root.toString(), PointClassfyModel.class);
    }

}
