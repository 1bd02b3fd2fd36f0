/*
 * Adds two entry points over the inherited execute: start calls execute(context, false), and
 * startWithRetry also passes the given count.
 */
package com.fenrilio.helper.init;

import android.content.Context;

import com.fenrilio.helper.http.BaseHttpTask;
import com.fenrilio.helper.http.HttpCallback;

class InitTask<T> extends BaseHttpTask<T> {
    public void start(final Context context) {
        execute(context, false);
    }

    public void startWithRetry(final Context context, final int count) {
        execute(context, false, count);
    }

    public InitTask(final HttpCallback<T> callback) {
        super(callback);
    }
}
