/*
 * Parses the result of a lottery draw into an Info with the outcome, prize and optional delivery
 * address. Info is returned even when the server code is not 0; in that case only code and message
 * are filled, so callers must check code themselves.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Address;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 幸运大抽奖开奖结果
 */
@ApiPath("lottery_activity/draw")
public class LotteryResultPost extends BaseAsyPostForm<LotteryResultPost.Info> {

    public String activity_id;
    /**
     * update_time starts as an empty string rather than null, while activity_id has no default.
     */
    public String update_time = "";

    public LotteryResultPost(HttpCallback<LotteryResultPost.Info> callback) {
        super(callback);
    }

    @Override
    protected LotteryResultPost.Info parser(JSONObject t) throws Exception {
        super.parser(t);

        Info info = new Info();
        info.message = t.optString("message");
        TOAST = info.message;
        JSONObject result = t.optJSONObject("data");
        // Keeping code on Info lets a caller tell a failed draw from a successful one, because
        // this parser never returns null.
        info.code = t.optInt("code");
        if (info.code == 0 && result != null) {
            info.lottery_record = result.optString("lottery_record");
            info.draw_type = result.optString("draw_type");
            info.prize_type = result.optString("prize_type");
            info.prize_id = result.optString("prize_id");
            // order_id is read from the top-level response, while the other result fields come
            // from data.
            info.order_id = t.optString("order_id");
            JSONObject address = result.optJSONObject("address");
            // address stays null when data has no address object. When it is present, all eight
            // address fields are copied into a new Address.
            if (address != null) {
                info.address = new Address();
                info.address.member_address_id = address.optString("member_address_id");
                info.address.phone = address.optString("phone");
                info.address.name = address.optString("name");
                info.address.province = address.optString("province");
                info.address.city = address.optString("city");
                info.address.area = address.optString("area");
                info.address.street = address.optString("street");
                info.address.address = address.optString("address");
            }
        }
        return info;
    }

    public class Info extends BaseItem {
        public int code;
        public String message;
        public String title;
        /**
         * The draw_type notes below give the meaning of each value the server sends.
         */
        public String lottery_record; // draw_type:1为未抽中
        public String draw_type; // 抽奖方式（1-获得积分，2-获得优惠券，3-实物奖品）
        public String prize_type; // 兑换状态（0-去兑换，1-已兑换，2-已领取）
        public String prize_id; // 奖品id
        public String order_id;
        public Address address;
    }

}
