/*
 * Base for requests built on BaseHttpTask, with the same token handling as BaseAsyPost. The header
 * is filled from settings at construction and before each execute, and a token response header
 * replaces the stored value. A -200 or -201 code wipes the local session, posts a ResponseEvent on
 * the default EventBus and restarts the app at LoginTwoActivity.
 */
package com.lc.heartlian.conn;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.a_ui.activity.LoginTwoActivity;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.http.BaseHttpTask;
import com.fenrilio.helper.http.HttpCallback;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import com.fenrilio.helper.http.BaseUrl;
import com.fenrilio.helper.http.NeedToken;

@NeedToken(true)
@BaseUrl("https://app.example/v2.0/")
public class BaseAsyPostForm<T> extends BaseHttpTask<T> {

    public String post_from = "Android";

    public BaseAsyPostForm(HttpCallback<T> callback) {
        super(callback);
        header("token", BaseApplication.settings.getToken());
    }

    /**
     * Session fields are cleared before the event is posted, so subscribers already see a
     * logged-out state. The event's code 0 and empty message are fixed values. NEW_TASK with
     * CLEAR_TASK removes the task's existing activities, so the back button cannot return to
     * logged-in screens.
     */
    private void toLogin() {
        refreshToken("");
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
        ResponseEvent responseEvent = new ResponseEvent();
        responseEvent.code = 0;
        responseEvent.message = "";
        EventBus.getDefault().post(responseEvent);
        context.startActivity(new Intent(context, LoginTwoActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void execute(Context context, boolean dialog, int tag, Object obj) {
        header("token", BaseApplication.settings.getToken());
        super.execute(context, dialog, tag, obj);
    }

    @Override
    protected T parser(JSONObject t) throws Exception {
        TOAST = t.optString("message");
        if (t.optInt("code") == -200 || t.optInt("code") == -201) {
            toLogin();
        }
        return null;
    }

    /**
     * Both parserData overloads return null, and parser never calls them, so they only take effect
     * where a subclass overrides and calls them.
     */
    protected T parserData(JSONObject data) {
        return null;
    }

    protected T parserData(JSONArray data) {
        return null;
    }

    @Override
    protected void parserHeaders(Headers headers) {
        if (!TextUtils.isEmpty(headers.get("token"))) {
            BaseApplication.settings.setToken(headers.get("token"));
            header("token", headers.get("token"));
        }
    }

    public void refreshToken(String token) {
        if (!StringUtils.isEmpty(token)) {

            header("token", token);
        }
    }
}
