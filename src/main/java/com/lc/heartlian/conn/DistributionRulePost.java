/*
 * Fetches the rule for becoming a distributor and reduces it to a title, a condition and a numeric
 * type that the caller can branch on. A non-zero code or a missing data array makes parser return
 * null. Otherwise the rule array of the first data element decides the type, as listed on
 * Info.type.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("distribution_become/tobe_distributor_rule")
public class DistributionRulePost extends BaseAsyPost<DistributionRulePost.Info> {

    public DistributionRulePost(HttpCallback<Info> httpCallback) {
        super(httpCallback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.message = t.optString("message");
        TOAST = info.message;
        info.code = t.optInt("code");
        if (info.code == 0) {
            // An empty data array means there is no condition at all and yields type 5.
            JSONArray result = t.optJSONArray("data");
            if (result != null) {
                if (result.length() > 0) {
                    for (int i = 0; i < result.length(); i++) {
                        JSONObject item = result.optJSONObject(0);
                        info.title = item.optString("title");
                        JSONArray rule = item.optJSONArray("rule");
                        // A missing rule array, or one whose length is not 1 or 2, leaves type at
                        // its default of 1, although title is still set.
                        if (rule != null) {
                            // With two rules the type is 4 whatever the keywords are. keyword ends
                            // up holding the second rule's keyword, and condition comes from
                            // whichever rule has keyword "full". For rules [apply, full] the
                            // result is type 4, keyword "full", and condition taken from the
                            // second rule.
                            if (rule.length() == 2) {// 两个条件
                                info.type = 4;
                                for (int j = 0; j < rule.length(); j++) {
                                    JSONObject jsonObject = rule.optJSONObject(j);
                                    info.keyword = jsonObject.optString("keyword");
                                    if ("full".equals(info.keyword)) {
                                        info.condition = jsonObject.optString("condition");
                                    }
                                }
                            } else if (rule.length() == 1) {// 只有一个条件
                                // A single rule picks type 1, 2 or 3 from its keyword. Any other
                                // keyword leaves the default type of 1.
                                JSONObject jsonObject = rule.optJSONObject(0);
                                info.keyword = jsonObject.optString("keyword");
                                if ("apply".equals(info.keyword)) {
                                    info.type = 1;
                                    // audit_status is read only for the apply rule.
                                    info.audit_status = jsonObject.optInt("audit_status");
                                } else if ("special_area".equals(info.keyword)) {// 如果是区域
                                    info.type = 2;
                                } else if ("full".equals(info.keyword)) {
                                    info.type = 3;
                                    info.condition = jsonObject.optString("condition");
                                }
                            }
                        }
                    }
                } else {
                    info.type = 5;// 无条件
                }

                return info;
            }
        }
        return null;
    }

    public class Info {
        /**
         * (若有两个条件) type = 4
         *
         * (若只有一个条件)
         * keyword为apply时，type为1
         * keyword为special_area时，type为2
         * keyword为full时，type为3
         *
         * (没有条件) type为5
         */
        public int type = 1;
        /**
         * 显示规则
         */
        public String title;
        /**
         * 规则类型：apply、special_area、full
         */
        public String keyword;
        /**
         * Set only when the single rule is apply; otherwise it stays 0.
         */
        public int audit_status;
        /**
         * Copied from the rule whose keyword is "full". It stays null when no such rule exists.
         */
        public String condition;
        public int code;
        public String message;

    }
}
