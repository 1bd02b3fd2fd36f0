/*
 * Adapts HttpCallback to simpler hooks. onFail forwards to onFailure, onStart forwards to
 * onProgress, and the four-argument onSuccess drops the data object and calls the three-argument
 * version. Each hook does nothing until a subclass overrides it.
 */
package com.fenrilio.helper.init;

import com.fenrilio.helper.http.HttpCallback;

class RequestCallback<T> extends HttpCallback<T> {
    public void onFailure(final String message, final int code) throws Exception {

    }

    public void onSuccess(final String message, final int code, final T result) throws Exception {

    }

    @Override
    public void onFail(final String message, final int code, final Object data) throws Exception {
        onFailure(message, code);
    }

    public void onProgress(final int step) throws Exception {

    }

    @Override
    public void onStart(final int step) throws Exception {
        onProgress(step);
    }

    @Override
    public void onSuccess(final String message, final int code, final Object data, final T result) throws Exception {
        onSuccess(message, code, result);
    }
}
