/*
 * Request bound to the my/info path; its parser copies the reply's code and, on success, the
 * profile fields of its result object into a nested Info.
 */
package com.lc.heartlian.conn;

import annotation.ApiPath;

import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

@ApiPath(value = "my/info")
public class GetInfomationPost extends BaseAsyPost<GetInfomationPost.Info> {

    public GetInfomationPost(HttpCallback<Info> httpCallback) {
        super(httpCallback);
    }

    @Override
    protected GetInfomationPost.Info parser(JSONObject jsonObject) throws Exception {

        super.parser(jsonObject);

        Info info = new Info();

        // optInt gives 0 when code is absent, which the check below treats as success.
        info.code = jsonObject.optInt("code");

        JSONObject result = jsonObject.optJSONObject("result");
        // With code 0 but no result object, the returned Info keeps null strings.
        if(info.code==0&& result!=null){
            info.username = result.optString("username");
            info.avatar = result.optString("avatar");
            info.nickname = result.optString("nickname");
            info. sex = result.optString("sex");
        }

        return info;
    }

    /**
     * Non-static inner class, so each Info belongs to a GetInfomationPost instance; parser creates
     * it through this.
     */
    public class Info {

        public String username;
        public String avatar;
        public String nickname;
        public String sex;
        public int code;
    }
}
