package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import okhttp3.f0_2;

import annotation.ApiPath;

@ApiPath("index/setGiftClose")
public class GifClosePost extends BaseAsyPost {
    public GifClosePost(HttpCallback callback) {
        super(callback);
    }

    /**
     * Passes the raw response to the base parser unchanged.
     */
    @Override
    protected Object parser(f0_2 response) {
        return super.parser(response);
    }
}
