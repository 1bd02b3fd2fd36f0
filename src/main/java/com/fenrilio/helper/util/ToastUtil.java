/*
 * Shows a short toast from the application context, so no Activity is needed.
 */
package com.fenrilio.helper.util;

import android.widget.Toast;

import com.fenrilio.helper.app.AppApplication;

public final class ToastUtil {
    public static void show(String message) {
        Toast.makeText(AppApplication.INSTANCE, message, Toast.LENGTH_SHORT).show();
    }

    private ToastUtil() {
    }
}
