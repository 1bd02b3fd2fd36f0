/*
 * Asks login_cart/number for the cart item count of a user who is not logged in, identified by the
 * stored identification.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.BaseApplication;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("login_cart/number")
public class NoLoginCarNumberPost extends BaseAsyPostForm<NoLoginCarNumberPost.Info> {
    /**
     * The identification value is read from settings when the instance is built.
     */
    public String identification= BaseApplication.settings.getIdentification();

    public NoLoginCarNumberPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info=new Info();
        info.code = t.optInt ("code");
        if(info.code == 0){
            info.number = t.optInt("result");
        }
        // An Info is returned even for a non-zero code; number then stays 0.
        return info;
    }

    public class Info {
        public String message;
        public int code;
        public int number;
    }
}
