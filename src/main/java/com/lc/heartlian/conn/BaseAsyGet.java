/*
 * Base for GET requests that carry a token header. The token is read from BaseApplication.settings
 * at construction and again just before each execute, and any token the server returns in the
 * response headers is saved to settings and put back on the header. parser only copies the reply's
 * message into TOAST and returns null, leaving results to subclasses.
 */
package com.lc.heartlian.conn;

import android.content.Context;
import android.text.TextUtils;

import com.lc.heartlian.BaseApplication;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.http.HttpGetTask;

import okhttp3.Headers;

import org.json.JSONObject;

import com.fenrilio.helper.http.BaseUrl;
import com.fenrilio.helper.http.NeedToken;

@NeedToken(true)
@BaseUrl("https://app.example/v2.0/")
public class BaseAsyGet<T> extends HttpGetTask<T> {

    public String post_from = "Android";

    public BaseAsyGet(HttpCallback<T> callback) {
        super(callback);
        header("token", BaseApplication.settings.getToken());
    }

    /**
     * Reading the token again here means a token saved after construction, such as after login, is
     * the one sent.
     */
    @Override
    public void execute(Context context, boolean dialog, int tag, Object obj) {
        header("token", BaseApplication.settings.getToken());
        super.execute(context, dialog, tag, obj);
    }

    @Override
    protected T parser(JSONObject t) throws Exception {
        TOAST = t.optString("message");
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
}
