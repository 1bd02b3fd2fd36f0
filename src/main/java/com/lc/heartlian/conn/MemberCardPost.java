/*
 * Reads the member card endpoint into an Info whose list holds at most one MemBerCard. The list
 * form lets callers hand the result straight to a list view.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.MemBerCard;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("rank/card")
public class MemberCardPost extends BaseAsyPost<MemberCardPost.Info> {

    public MemberCardPost(HttpCallback<MemberCardPost.Info> callback) {
        super(callback);
    }

    public class Info {
        public int code;
        public String message;
        public List<MemBerCard> list = new ArrayList<>();
    }

    @Override
    protected MemberCardPost.Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.message = t.optString("message");
        TOAST = info.message;
        info.code = t.optInt("code");
        // This endpoint's payload sits under result, not data as in the lottery parsers.
        JSONObject result = t.optJSONObject("result");
        if (info.code == 0 && result != null) {
            // Exactly one card is built per successful response, so list has size 1 on success.
            MemBerCard card = new MemBerCard();
            card.nickname = result.optString("nickname");
            card.card_number = result.optString("card_number");
            card.usable_money = result.optString("usable_money");
            card.pay_state = result.optString("pay_state");
            card.growth_value = result.optString("growth_value");
            JSONObject now = result.optJSONObject("now");
            // When now is absent, mark and rank_name are simply not assigned and keep whatever
            // MemBerCard starts with.
            if (now != null) {
                card.mark = now.optString("mark");
                card.rank_name = now.optString("rank_name");
            }
            info.list.add(card);
        } else {
            // A non-zero code or a missing result makes the whole parse return null. TOAST has
            // already been set from message by this point.
            info = null;
        }
        return info;
    }
}
