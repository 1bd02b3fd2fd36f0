/*
 * Holds a store id, coordinates, keyword, city and area as request values. parser records only the
 * message and code in Info and never returns null for any code. The list stays as the empty
 * ArrayList created with Info.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.SelfLiftingItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("goods/take_list")
public class GoodDetailSelfStorePost extends BaseAsyPost<GoodDetailSelfStorePost.Info> {
    public String store_id;
    public String lat;
    public String lng;
    public String keyword;
    public String city;
    public String area;

    public GoodDetailSelfStorePost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject response) throws Exception {
        super.parser(response);
        Info data = new Info();
        data.message = response.optString("message");
        data.code = response.optInt("code");

        return data;
    }

    public class Info {
        public List<SelfLiftingItem> list = new ArrayList<>();
        public int code;
        public String message;
    }
}
