/*
 * Builds a two-column table of member ranks and their discount, reusing MemberPost's RankNext as
 * the row type. The first row is a fixed header, and each rank_list entry follows as a row holding
 * the name and the discount.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

//会员专享
@ApiPath("rank/premium_price")
public class MemberExclusivePost extends BaseAsyPost<MemberExclusivePost.Info> {

    public MemberExclusivePost(HttpCallback<MemberExclusivePost.Info> callback) {
        super(callback);
    }

    public class Info {
        public int code;
        public String message;
        public List<MemberPost.Info.RankNext> list = new ArrayList<>();
    }

    @Override
    protected MemberExclusivePost.Info parser(JSONObject t) throws Exception {
        super.parser(t);

        Info info = new Info();
        info.message = t.optString("message");
        TOAST = info.message;
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        if (info.code == 0 && result != null) {
            JSONArray rank_list = result.optJSONArray("rank_list");
            // An empty or missing rank_list leaves list empty, with no header row. Three ranks
            // give four rows, the header first.
            if (rank_list != null && rank_list.length() > 0) {
                // RankNext is an inner class of the inner class Info, so it can only be created
                // through a MemberPost and an Info instance. The MemberPost here is built with a
                // null callback only to serve as that enclosing instance.
                MemberPost.Info.RankNext rankNow = new MemberPost(null).new Info().new RankNext();
                rankNow.rank_name = "会员等级";
                rankNow.mark = "折扣率";
                info.list.add(rankNow);

                for (int i = 0; i < rank_list.length(); i++) {
                    JSONObject jsonObject = rank_list.optJSONObject(i);
                    MemberPost.Info.RankNext rankNext = new MemberPost(null).new Info().new RankNext();
                    rankNext.rank_name = jsonObject.optString("rank_name");
                    // The discount value is stored in mark, so mark means discount rate in these
                    // rows.
                    rankNext.mark = jsonObject.optString("discount");
                    info.list.add(rankNext);
                }
            }
        } else {
            info = null;
        }
        return info;
    }
}
