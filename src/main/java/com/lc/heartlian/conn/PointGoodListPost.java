/*
 * Maps a points-goods list reply onto PointGoodListModel with Gson, without calling super.parser.
 * type, page and integral_classify_id are caller-set fields defaulting to "0", 1 and null; a Gson
 * failure propagates as an exception.
 */
package com.lc.heartlian.conn;

import com.google.gson.Gson;
import com.lc.heartlian.entity.PointGoodListModel;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("integral/goods")
public class PointGoodListPost extends BaseAsyPost<PointGoodListModel> {

    public String type = "0";
    public int page = 1;
    public String integral_classify_id;

    public PointGoodListPost(HttpCallback<PointGoodListModel> callback) {
        super(callback);
    }


    @Override
    protected PointGoodListModel parser(JSONObject root) throws Exception {
        return new Gson().fromJson(root.toString(), PointGoodListModel.class);
    }
}
