/*
 * Requests runtime permissions for an Activity or Fragment host and, once all are granted, runs
 * the host method annotated with the matching request code. A fluent instance collects the host,
 * the code and the permissions. request asks for the whole set if any one is missing, or calls the
 * method at once. The host forwards results to the static onRequestPermissionsResult, which runs
 * the same lookup.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

/**
 * Asks an Activity's or a Fragment's permissions. When all are granted, now or in the host's
 * forwarded onRequestPermissionsResult, the host's method annotated with
 * PermissionRequest(requestCode) runs.
 */
public class PermissionHelper {
    private final Object host;
    private int requestCode;
    private String[] permissions;

    public static PermissionHelper with(Object host) {
        return new PermissionHelper(host);
    }

    public static void requestPermissions(Object host, int requestCode, String... permissions) {
        with(host).requestCode(requestCode).permissions(permissions).request();
    }

    public static void onRequestPermissionsResult(Object host, int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array counts as denied; [GRANTED, DENIED] also gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            invoke(host, requestCode);
        }
    }

    private PermissionHelper(Object host) {
        this.host = host;
    }

    public PermissionHelper requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionHelper permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        // A host that is neither a Fragment nor a Context fails this cast; permissions() must be
        // set before request.
        Context context = host instanceof Fragment ? ((Fragment) host).getContext() : (Context) host;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                // Asks for the whole array, already granted entries included.
                if (host instanceof Fragment) {
                    ((Fragment) host).requestPermissions(permissions, requestCode);
                } else {
                    ActivityCompat.requestPermissions((Activity) host, permissions, requestCode);
                }
                return;
            }
        }
        invoke(host, requestCode);
    }

    private static void invoke(Object host, int requestCode) {
        // Walks from the runtime class upward, so a subclass method wins over one in a superclass
        // with the same code.
        for (Class<?> clazz = host.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                PermissionRequest request = method.getAnnotation(PermissionRequest.class);
                if (request != null && request.requestCode() == requestCode) {
                    try {
                        method.setAccessible(true);
                        // Called with no arguments, so the annotated method must take none; if no
                        // method matches, nothing runs.
                        method.invoke(host);
                    } catch (Exception e) {
                        // Wraps reflection errors, including ones the host method throws.
                        throw new RuntimeException(e);
                    }
                    return;
                }
            }
        }
    }
}
