/*
 * Loads the self-pickup point list into Info, turning each "result" entry into a SelfLiftingItem
 * and appending them in server order. The id field drives selection: a point whose take_id equals
 * it is flagged isSelect. A non-zero code returns null, while code 0 returns Info even when the
 * array is empty or missing.
 */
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
        if (info.code == 0) {
            JSONArray array = t.optJSONArray("result");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    SelfLiftingItem item = new SelfLiftingItem();
                    JSONObject pointObject = array.optJSONObject(i);
                    item.id = pointObject.optString("take_id");
                    // equals is called on the parsed id, never on the id field. optString gives an
                    // empty string for a missing take_id, so this call never hits null, and a null
                    // id field just leaves every item unselected.
                    item.isSelect = item.id.equals(id);
                    item.anme = pointObject.optString("take_name");
                    item.phone = pointObject.optString("contacts_phone");
                    item.start_time = pointObject.optString("start_hours");
                    item.end_time = pointObject.optString("end_hours");
                    item.address = pointObject.optString("address");
                    item.province = pointObject.optString("province");
                    item.city = pointObject.optString("city");
                    item.area = pointObject.optString("area");
                    item.distance = pointObject.optString("distance");
                    item.lat = pointObject.optDouble("lat");
                    item.lng = pointObject.optDouble("lng");
                    info.list.add(item);
                }
            }
            // city_id comes from a separate top-level "province" object rather than from the list
            // entries. It stays null when that object is absent.
            JSONObject obj = t.optJSONObject("province");
            if (obj != null)
                info.city_id = obj.optString("city_id");
            return info;
        }
        return null;
    }
}
