/*
 * Builds withdrawal-home data from the data object: two brokerage strings, the notify_explain
 * notice lines and the rule.type labels. TOAST and message receive the server message on every
 * reply, but only code 0 returns the Info; any other code returns null. distribution_id defaults
 * to "2".
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("distribution_withdrawal/index")
public class ProfitHomePost extends BaseAsyPostForm<ProfitHomePost.Info> {
    public String distribution_id = "2";

    public ProfitHomePost(HttpCallback<Info> callback) {
        super(callback);
    }


    @Override
    protected Info parser(JSONObject root) throws Exception {
        super.parser(root);
        Info info = new Info();
        TOAST = info.message = root.optString("message");
        // A success reply with no data object still returns an Info, with empty lists and null
        // brokerage strings.
        if ((info.code = root.optInt("code")) == 0) {
            JSONObject data = root.optJSONObject("data");
            if (data != null) {
                // Both brokerage fields are filled from the same close_brokerage key.
                info.total_brokerage = data.optString("close_brokerage");
                info.close_brokerage = data.optString("close_brokerage");
                JSONArray noticeArray = data.optJSONArray("notify_explain");
                if (noticeArray != null) {
                    for (int i = 0; i < noticeArray.length(); i++) {
                        // optString on an array element gives its string form, and "" for a JSON
                        // null, so each position in notify_explain produces one entry.
                        info.list.add(noticeArray.optString(i));
                    }
                }
                JSONObject rule = data.optJSONObject("rule");
                JSONArray typeArray = rule.optJSONArray("type");
                for (int i = 0; i < typeArray.length(); i++) {
                    info.types.add(typeArray.optString(i));
                }
            }
            return info;
        }
        return null;
    }

    public class Info {
        /**
         * list holds the notice lines and types the rule type labels, each in reply order.
         */
        public List<String> list = new ArrayList<>();
        public List<String> types = new ArrayList<>();
        public String total_brokerage;
        public String close_brokerage;
        public int code;
        public String message;
    }
}
