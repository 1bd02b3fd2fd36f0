/*
 * Fetches member rank data and maps the whole response onto MemberInfo with Gson. The nested Info
 * classes are not filled by this parser; MemberExclusivePost uses RankNext from them as its row
 * type.
 */
package com.lc.heartlian.conn;

import com.google.gson.Gson;
import com.lc.heartlian.entity.MemberInfo;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("rank/index")
public class MemberPost extends BaseAsyPost<MemberInfo> {

    public MemberPost(HttpCallback<MemberInfo> callback) {
        super(callback);
    }

    /**
     * Inner, non-static class, so instances need an enclosing MemberPost, as in
     * MemberExclusivePost's new MemberPost(null).new Info().
     */
    public class Info {
        public int code;
        public String message;
        /**
         * The nested objects and the list are created eagerly, so they are non-null on any new
         * Info.
         */
        public RankNow rankNow = new RankNow();
        public RankNext rankNext = new RankNext();
        public RankDefault rankDefault = new RankDefault();
        public List<RankBena> list = new ArrayList<>();
        public String nickname;
        public String rank_points;
        public String avatar;

        public class RankNow {
            public String member_rank_id;
            public String rank_name;
            public String mark;
            public String max_points;
            public String now_iv;
            public String now_tv;
        }

        /**
         * Besides rank data, MemberExclusivePost fills rank_name and mark with table cells,
         * including a text header row.
         */
        public class RankNext {
            public String rank_name;
            public String mark;
            public String min_points;
            public String next_iv;
        }

        public class RankDefault {
            public String rank_name;
            public String file2;
            public String min_points;
            public String max_points;
            public String mark;
            public String member_rank_id;
        }

        public class RankBena extends BaseItem {
            public String rank_name;
            public String file2;
            public String mark;
            public String min_points;
            public String max_points;
            public String member_rank_id;
        }

    }

    @Override
    protected MemberInfo parser(JSONObject t) throws Exception {
        // super.parser is not called here, so TOAST is not updated from this response.
        return new Gson().fromJson(t.toString(), MemberInfo.class);
    }

}
