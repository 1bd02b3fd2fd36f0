/*
 * Phone-and-password request for the login/index path that keeps the response's token header in a
 * field and maps the body to AppUsernameLoginBean.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.AppUsernameLoginBean;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import okhttp3.Headers;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("login/index")
public class AppUsernameLoginPost extends BaseAsyPostForm<AppUsernameLoginBean> {

    public String phone;
    public String password;
    public String dev_type="1";
    public AppUsernameLoginPost(HttpCallback<AppUsernameLoginBean> callback) {
        super(callback);
    }
    /**
     * Filled by parserHeaders; OkHttp's Headers.get gives the last token value, or null when the
     * header is absent.
     */
    public String token;

    @Override
    public void parserHeaders(Headers responseHeaders) {
        token = responseHeaders.get("token");
    }

    /**
     * super.parser runs first; a mapping exception is printed and yields null instead of being
     * thrown.
     */
    @Override
    protected AppUsernameLoginBean parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), AppUsernameLoginBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
