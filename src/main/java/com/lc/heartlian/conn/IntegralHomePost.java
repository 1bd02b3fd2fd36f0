/*
 * Fetches the same integral/index path as the list-based variant but maps it into a single
 * IntegralHomeInfo with member fields and one Adv. The message goes into TOAST first, and a
 * non-zero code returns null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Adv;
import com.lc.heartlian.entity.IntegralHomeInfo;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 积分首页
 */
@ApiPath("integral/index")
public class IntegralHomePost extends BaseAsyPost<IntegralHomeInfo> {

    public IntegralHomePost(HttpCallback<IntegralHomeInfo> callback) {
        super(callback);
    }

    @Override
    protected IntegralHomeInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        IntegralHomeInfo model = new IntegralHomeInfo();
        model.message = TOAST = jsonObject.optString("message");
        model.code = jsonObject.optInt("code");
        if (model.code == 0) {
            JSONObject object = jsonObject.optJSONObject("member_info");
            if (object != null) {
                // memberInfo is never assigned here, so this relies on IntegralHomeInfo creating
                // it; an absent member_info leaves its fields as they were.
                model.memberInfo.avatar = object.optString("avatar");
                model.memberInfo.nickname = object.optString("nickname");
                model.memberInfo.pay_points = object.optString("pay_points");
                model.memberInfo.sign_state = object.optString("sign_state");
                model.memberInfo.continuous_days = object.optString("continuous_days");
                model.memberInfo.integral = object.optString("integral");
            }
            JSONObject adv = jsonObject.optJSONObject("adv");
            if (adv != null) {
                Adv entry = new Adv();
                entry.content = adv.optString("content");
                entry.type = adv.optString("status");
                entry.file = adv.optString("file");

                // Without an adv object, the adv field keeps whatever IntegralHomeInfo gave it.
                model.adv = entry;
            }
            return model;
        }
        return null;
    }
}
