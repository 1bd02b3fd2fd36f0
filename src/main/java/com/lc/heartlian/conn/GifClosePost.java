/*
 * Declares no fields and no typed result. parser hands the raw okhttp Response straight to the
 * base implementation.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import okhttp3.Response;

import annotation.ApiPath;

@ApiPath("index/setGiftClose")
public class GifClosePost extends BaseAsyPost {
    public GifClosePost(HttpCallback callback) {
        super(callback);
    }

    @Override
    protected Object parser(Response response) {
        return super.parser(response);
    }
}
