/*
 * Fetches the user's growth-value task list and flattens the reply into one Info object. On code
 * 0, each task block inside result (personal info, phone, third party, monthly shopping, account
 * age, reviews, sharing, adverts, balance) is read only when present, so a missing block leaves
 * its fields null. The total growth_value and the date range come from the top level of the reply,
 * not from result. A non-zero code returns null, although the message has already been stored in
 * TOAST.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 成长值
 */


@ApiPath("my/task")
public class GrowthValuePost extends BaseAsyPost<GrowthValuePost.Info>{

    public GrowthValuePost(HttpCallback<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        // The message also goes into the TOAST field from the base class before the code check, so
        // it is set even when null is returned.
        TOAST = info.message = object.optString("message");
        info.code = object.optInt("code");
        if (info.code == 0) {
            JSONObject result = object.optJSONObject("result");
            if (result != null){
                JSONObject obj_info = result.optJSONObject("info");
                if (obj_info != null){
                    info.info_state = obj_info.optString("state");
                    info.info_growth = obj_info.optString("growth");//奖励成长值
                }
                JSONObject obj_phone = result.optJSONObject("phone");
                if (obj_phone != null){
                    info.phone_state = obj_phone.optString("state");
                    info.phone_growth = obj_phone.optString("growth");//奖励成长值
                }
                JSONObject obj_third = result.optJSONObject("third_party");
                if (obj_third != null){
                    info.third_state = obj_third.optString("state");
                    info.third_growth = obj_third.optString("growth");//奖励成长值
                }
                JSONObject obj_monthS = result.optJSONObject("monthly_shopping");
                if (obj_monthS != null){
                    info.monthly_shopping_growth = obj_monthS.optString("growth");//消费成长值
                }
                JSONObject obj_age = result.optJSONObject("age_limit");
                if (obj_age != null){
                    info.age_limit_growth = obj_age.optString("growth");//奖励成长值
                }
                JSONObject obj_evaluateN = result.optJSONObject("evaluate_number");
                if (obj_evaluateN != null){
                    info.evaluate_number = obj_evaluateN.optString("number");//评价次数
                    info.evaluate_growth = obj_evaluateN.optString("growth");//奖励成长值
                }
                JSONObject obj_share = result.optJSONObject("growth_share");
                if (obj_share != null){
                    info.share_number = obj_share.optString("number");//分享次数
                    info.share_growth = obj_share.optString("growth");//奖励成长值
                }
                JSONObject obj_adv = result.optJSONObject("growth_adv");
                if (obj_adv != null){
                    info.adv_growth = obj_adv.optString("growth");//浏览广告成长值
                }
                JSONObject obj_gb = result.optJSONObject("growth_balance");
                if (obj_gb != null){
                    info.balance_number = obj_gb.optString("number");//购买提现次数
                    info.balance_growth = obj_gb.optString("growth");//购买提现成长值
                }
            }

            // The total is read from the top-level object rather than from result.
            info.growth_value = object.optString("growth_value");
            // start and end come from the top-level "date" object; if that object is missing,
            // start_time and end_time stay null.
            JSONObject world_cup = object.optJSONObject("date");
            if (world_cup != null){
                 info.start_time = world_cup.optString("start");
                 info.end_time = world_cup.optString("end");
            }
            return info;
        } else {
            return null;
        }
    }

    /**
     * A non-static inner class, so each instance needs an enclosing GrowthValuePost. All fields
     * are strings filled through optString, so a numeric growth of 10 arrives as "10".
     */
    public class Info {
        public int code;
        public String message;

        public String info_state;//是否首次完善个人信息
        public String info_growth;//完善个人信息成长值
        public String phone_state;//是否首次绑定手机
        public String phone_growth;//绑定手机成长值
        public String third_state;//是否首次绑定第三方
        public String third_growth;//绑定第三方成长值
        public String monthly_shopping_growth;//每月消费成长值
        public String age_limit_growth;//年限成长值
        public String evaluate_number;//评价次数
        public String evaluate_growth;//评价成长值
        public String share_number;//分享好友次数
        public String share_growth;//分享好友成长值
        public String adv_growth;//浏览广告成长值
        public String balance_number;//购买提现次数
        public String balance_growth;//购买提现成长值
        public String growth_value;//成长值总和

        public String start_time;//起始时间
        public String end_time;//截至时间
    }
}
