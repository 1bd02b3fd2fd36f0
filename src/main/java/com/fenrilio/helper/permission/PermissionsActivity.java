/*
 * request checks the permissions against the application context. When any is missing, it parks
 * the listener in a static field and starts this activity with the whole array; the activity asks
 * the system once and reports back through onRequestPermissionsResult. Only one listener is kept,
 * so a second request before the result replaces the first.
 */
package com.fenrilio.helper.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fenrilio.helper.app.AppApplication;

/**
 * Asks for runtime permissions from any place: when some are missing it opens itself, asks, and
 * calls the listener only if all were granted.
 */
public class PermissionsActivity extends Activity {
    private static final String EXTRA_PERMISSIONS = "permissions";
    private static OnPermissionGrantedListener pending;

    public static void request(String[] permissions, OnPermissionGrantedListener listener) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(AppApplication.INSTANCE, permission) != PackageManager.PERMISSION_GRANTED) {
                pending = listener;
                // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application
                // context rather than from an activity.
                AppApplication.INSTANCE.startActivity(new Intent(AppApplication.INSTANCE, PermissionsActivity.class)
                        .putExtra(EXTRA_PERMISSIONS, permissions).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
        // When every permission is already held, the listener runs at once on the caller's thread.
        listener.onGranted();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the request is cancelled, counts as refused; {GRANTED, DENIED}
        // also gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // pending is cleared before the listener runs, so a request made from inside onGranted
        // keeps its own listener.
        OnPermissionGrantedListener listener = pending;
        pending = null;
        finish();
        if (granted && listener != null) {
            listener.onGranted();
        }
    }

    public interface OnPermissionGrantedListener {
        void onGranted();
    }
}
