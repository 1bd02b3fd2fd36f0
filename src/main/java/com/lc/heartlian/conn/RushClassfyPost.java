/*
 * Loads the time-limited sale intervals and splits each entry into three parallel lists, so ids,
 * time and states at one index describe the same interval. A non-zero code yields null instead of
 * an Info; a missing "result" array gives empty lists.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("time_limit/classify")
public class RushClassfyPost extends BaseAsyPost<RushClassfyPost.Info> {

    public RushClassfyPost(HttpCallback<Info> callback) {
        super(callback);
    }

    public class Info {
        public List<String> time = new ArrayList<>();
        public List<String> states = new ArrayList<>();
        public List<String> ids = new ArrayList<>();
        public String message;
        public int code;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        if (info.code == 0) {
            JSONArray array = t.optJSONArray("result");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.optJSONObject(i);
                    info.ids.add(obj.optString("limit_interval_id"));
                    info.time.add(obj.optString("interval_name"));
                    // Only the first interval is marked as selling now and every later one gets
                    // the coming-soon label. For example, three entries give 抢购中, 即将开始, 即将开始.
                    info.states.add(i == 0 ? "抢购中" : "即将开始");
                }
            }
            return info;
        }
        return null;
    }
}
