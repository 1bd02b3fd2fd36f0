package com.lc.heartlian.conn;

import com.lc.heartlian.entity.SelfLiftingItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 自提点列表
 */
@ApiPath("goods/take_list")
public class SelfLiftingListPost extends BaseAsyPostForm<SelfLiftingListPost.Info> {
    public String id;//选中的自提点ID
    public String store_id;
    public String lng;
    public String lat;
    public String keyword = "";//关键词
    public String area = "";

    public class Info {
        public int code;
        public String message;
        public List<SelfLiftingItem> list = new ArrayList<>();
        public String city_id;//城市id
    }

    public SelfLiftingListPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.message = t.optString("message");
        info.code = t.optInt("code");
        // Non-zero code returns null; a missing "result" array gives an empty list.
        if (info.code == 0) {
            JSONArray array = t.optJSONArray("result");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    SelfLiftingItem item = new SelfLiftingItem();
                    JSONObject r = array.optJSONObject(i);
                    item.id = r.optString("take_id");
                    // Marks the point whose take_id equals the request id. optString gives "" when
                    // the key is missing, so equals is never called on null, and a null id matches
                    // nothing.
                    item.isSelect = item.id.equals(id);
                    item.anme = r.optString("take_name");
                    item.phone = r.optString("contacts_phone");
                    item.start_time = r.optString("start_hours");
                    item.end_time = r.optString("end_hours");
                    item.address = r.optString("address");
                    item.province = r.optString("province");
                    item.city = r.optString("city");
                    item.area = r.optString("area");
                    item.distance = r.optString("distance");
                    item.lat = r.optDouble("lat");
                    item.lng = r.optDouble("lng");
                    info.list.add(item);
                }
            }
            // city_id comes from a top-level "province" object, separate from "result".
            JSONObject obj = t.optJSONObject("province");
            if (obj != null)
                info.city_id = obj.optString("city_id");
            return info;
        }
        return null;
    }
}
