/*
 * Callback with empty hooks for a request's start, success, failure and end, each given a type
 * code and each allowed to throw.
 */
package com.fenrilio.helper.http;

public abstract class HttpCallback<T> {

    public void onStart(int type) throws Exception {
    }

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    /**
     * The overloads that take object forward to the shorter ones, so a subclass that overrides
     * only the short form still runs.
     */
    public void onSuccess(String toast, int type, Object object, T t) throws Exception {
        onSuccess(toast, type, t);
    }

    public void onFail(String toast, int type) throws Exception {
    }

    public void onFail(String toast, int type, Object object) throws Exception {
        onFail(toast, type);
    }

    public void onEnd(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type, Object object) throws Exception {
        onEnd(toast, type);
    }
}
