/*
 * Reads device and app identity through AppApplication.INSTANCE, so callers need no Context. A
 * missing ANDROID_ID becomes an empty string instead of null.
 */
package com.fenrilio.helper.util;

import android.provider.Settings;

import com.fenrilio.helper.app.AppApplication;

public final class DeviceUtil {
    /**
     * The device's ANDROID_ID, or "" when the device has none.
     */
    public static String deviceId() {
        String id = Settings.Secure.getString(AppApplication.INSTANCE.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getPackageName() {
        return AppApplication.INSTANCE.getPackageName();
    }

    private DeviceUtil() {
    }
}
