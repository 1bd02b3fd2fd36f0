/*
 * Process-wide singleton that logs HTTP text at debug level and keeps one shared loading dialog
 * over the current activity.
 */
package com.fenrilio.helper.http;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.fenrilio.helper.activity.ActivityTracker;

public class HttpLogger {
    private static final HttpLogger INSTANCE = new HttpLogger();
    private Dialog loading;

    public static HttpLogger getInstance() {
        return INSTANCE;
    }

    /**
     * Fills the message into format and logs it under the HttpLogger tag, then returns the message
     * unchanged so the call can wrap a value inline.
     */
    public String log(String format, String message) {
        Log.d("HttpLogger", String.format(format, message));
        return message;
    }

    public void showLoading() {
        showLoading(ActivityTracker.getCurrentActivity());
    }

    public void showLoading(Context context) {
        // Dismissing first keeps at most one dialog open; a null context or a finishing activity
        // leaves none shown.
        hideLoading();
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            loading = ProgressDialog.show(context, null, null);
        }
    }

    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;
    }
}
