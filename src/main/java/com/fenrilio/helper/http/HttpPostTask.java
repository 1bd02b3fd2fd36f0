/*
 * POST task that adds nothing to BaseHttpTask beyond its constructor.
 */
package com.fenrilio.helper.http;

public class HttpPostTask<T> extends BaseHttpTask<T> {

    public HttpPostTask(HttpCallback<T> callback) {
        super(callback);
    }
}
