/*
 * Requests the hot search terms and returns them as a list of strings together with the reply code
 * and message. Unlike most parsers here it never returns null: a non-zero code or a missing result
 * gives an Info with an empty list, so callers should check code.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 热门搜索
 */



@ApiPath("search/hot")
public class HotSearchPost extends BaseAsyPostForm<HotSearchPost.Info> {

    public String type;

    public HotSearchPost(HttpCallback<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        // The message is also copied into the base class's TOAST field.
        TOAST = info.message = object.optString("message");
        JSONArray result = object.optJSONArray("result");
        if (info.code == 0 && result != null) {
            String str;
            for (int i = 0, len = result.length(); i < len; i++) {
                str = result.optString(i);
                // Empty entries are skipped, so the list can be shorter than result; e.g. ["a",
                // "", "b"] gives ["a", "b"].
                if (StringUtils.isEmpty(str)) {
                    continue;
                }
                info.list.add(str);
            }
        }
        return info;
    }


    public class Info {
        public int code;
        public String message;

        public List<String> list = new ArrayList<String>();
    }
}
