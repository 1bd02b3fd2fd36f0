/*
 * Base for POST requests that keeps the token header in step with BaseApplication.settings and
 * resets the local session when the server reports code -200 or -201. Subclasses call super.parser
 * first, which puts the message in TOAST and may run toLogin, and then parse the body themselves.
 * A Token or token response header overwrites both the saved token and the header, so the next
 * request sends the refreshed value.
 */
package com.lc.heartlian.conn;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.http.HttpPostTask;

import okhttp3.Headers;

import org.json.JSONObject;

import com.fenrilio.helper.http.BaseUrl;
import com.fenrilio.helper.http.NeedToken;

@NeedToken(true)
@BaseUrl("https://app.example/v2.0/")
public class BaseAsyPost<T> extends HttpPostTask<T> {

    public String post_from = "Android";

    public BaseAsyPost(HttpCallback<T> callback) {
        super(callback);
        header("token",  BaseApplication.settings.getToken());
    }

    /**
     * Clears the saved token, user id, phone, nickname, avatar, open id and union id, sets the
     * user type to "0" and both flags to false, then opens LoginActivity with status 1; NEW_TASK
     * is required because the context need not be an Activity.
     */
    private void toLogin() {
            BaseApplication.settings.setToken("");
            BaseApplication.settings.setUserId("");
            BaseApplication.settings.setUserType("0");
            BaseApplication.settings.setPhone("");
            BaseApplication.settings.setNickname("");
            BaseApplication.settings.setAvatar("");
            BaseApplication.settings.setOpenId("");
            BaseApplication.settings.setUnionId("");
            BaseApplication.settings.setLogin(false);
            BaseApplication.settings.setBindWechat(false);
            context.startActivity(new Intent(context, LoginActivity.class).putExtra("status", 1).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    public void execute(Context context, boolean dialog, int tag, Object obj) {
        header("token", BaseApplication.settings.getToken());
        super.execute(context, dialog, tag, obj);
    }

    /**
     * Returns null for every code, so subclasses build their own result after this call.
     */
    @Override
    protected T parser(JSONObject t) throws Exception {
        TOAST = t.optString("message");
        if (t.optInt("code") == -200 || t.optInt("code") == -201){
            toLogin();
        }
        return null;
    }


    @Override
    protected void parserHeaders(Headers headers) {
        if (!TextUtils.isEmpty(headers.get("Token"))) {
            BaseApplication.settings.setToken(headers.get("Token"));
            header("token", headers.get("Token"));
        }
        if (!TextUtils.isEmpty(headers.get("token"))) {
            BaseApplication.settings.setToken(headers.get("token"));
            header("token", headers.get("token"));
        }
    }

    /**
     * A token that StringUtils.isEmpty reports as empty is ignored, so the current header stays in
     * place.
     */
    public void refreshToken(String token) {
        if (!StringUtils.isEmpty(token)) {
            header("token", token);
        }
    }
}
