/*
 * Fetches the integral task list and copies each task's state and reward into flat Info fields.
 * Every task group under result (info, phone, third_party, sign, evaluate, share, adv) is optional
 * and is skipped when absent, leaving its fields null or 0. Header banner data comes from adv_info
 * at the top level of the response, not from result. A non-zero code or a missing result still
 * returns the model with only message and code set.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 积分任务
 */
@ApiPath("integral/task")
public class IntegralTaskPost extends BaseAsyPost<IntegralTaskPost.Info> {

    public IntegralTaskPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info model = new Info();
        model.message = TOAST = jsonObject.optString("message");
        model.code = jsonObject.optInt("code");
        JSONObject object = jsonObject.optJSONObject("result");
        if (model.code == 0 && object != null) {
			if (object.optJSONObject("info") != null) {
				model.info_state = object.optJSONObject("info").optString("state");
				model.info_integral = object.optJSONObject("info").optString("integral");
			}
			if (object.optJSONObject("phone") != null) {
				model.phone_state = object.optJSONObject("phone").optString("state");
				model.phone_integral = object.optJSONObject("phone").optString("integral");
			}
			if (object.optJSONObject("third_party") != null) {
				model.third_state = object.optJSONObject("third_party").optString("state");
				model.third_integral = object.optJSONObject("third_party").optString("integral");
			}
            if (object.optJSONObject("sign") != null) {
                model.sign_state = object.optJSONObject("sign").optString("state");
                model.sign_integral = object.optJSONObject("sign").optString("integral");
            }
			if (object.optJSONObject("evaluate") != null) {
				model.evaluate_state = object.optJSONObject("evaluate").optString("state");
				// Evaluate and share carry an int reward and an int number, unlike the string
				// rewards of the other tasks; optInt gives 0 when the value is missing or not
				// numeric.
				model.evaluate_integral = object.optJSONObject("evaluate").optInt("integral");
				model.evaluate_number = object.optJSONObject("evaluate").optInt("number");
			}
			if (object.optJSONObject("share") != null) {
				model.share_state = object.optJSONObject("share").optString("state");
				model.share_integral = object.optJSONObject("share").optInt("integral");
				model.share_number = object.optJSONObject("share").optInt("number");
			}

            if (object.optJSONObject("adv") != null) {
                // Only the reward is read for adv; no state is kept for it.
                model.adv_integral = object.optJSONObject("adv").optString("integral");
            }

            // adv_info sits beside result rather than inside it, yet it is read only when result
            // exists.
            JSONObject ext = jsonObject.optJSONObject("adv_info");
            if (model.code == 0 && ext != null) {
                model.head_type = ext.optString("status");
                model.head_content = ext.optString("content");
                model.head_file = ext.optString("file");
            }
        }
        return model;
    }

    /**
     * Info is a non-static inner class, so creating an instance needs an enclosing
     * IntegralTaskPost.
     */
    public class Info{
        public String message;
        public int code;

        public String info_state;
        public String info_integral;
        public String phone_state;
        public String phone_integral;
        public String third_state;
        public String third_integral;
        public String evaluate_state;
        public int evaluate_integral;
        public int evaluate_number;
        public String share_state;
        public int share_integral;
        public int share_number;
        public String sign_state;
        public String sign_integral;

        public String adv_integral;

        /**
         * head_type takes adv_info's status value.
         */
        public String head_type;
        public String head_content;
        public String head_file;

    }
}
