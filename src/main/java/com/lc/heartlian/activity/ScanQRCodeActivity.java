/*
 * Runs a camera QR scan screen. launch stores the caller's listener in a static field and then
 * starts the activity. Each onResume starts the scan, opens the camera driver and requests CAMERA
 * with code 100. startLineAnimation carries @PermissionRequest with that same code and sweeps a
 * theme-colored line down the scan area. onPause cancels the animation, stops scanning and closes
 * the driver, and onDestroy releases the scan view.
 */
package com.lc.heartlian.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.ScanQRCodeView;
import com.fenrilio.helper.scale.ScaleHelper;

import permission.PermissionHelper;
import permission.PermissionRequest;

public class ScanQRCodeActivity extends BaseActivity {

    @BindView(R.id.scan_qr_code_view)
    ScanQRCodeView scanQRCodeView;

    private TranslateAnimation scanAnimation;

    @BindView(R.id.scan_qr_line)
    View line;

    /**
     * Static so the listener set in launch is still reachable from the new activity instance.
     */
    public static OnScanResultListener listener;

    public static void launch(Context context, OnScanResultListener listener) {
        ScanQRCodeActivity.listener = listener;
        context.startActivity(new Intent(context, ScanQRCodeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr_code);
        setTitleText("扫描二维码");
        ColorViewUtils.setBackgroundThemeColor(line);
    }

    @PermissionRequest(requestCode = 100)
    public void startLineAnimation() {
        // Positions are in pixels scaled by ScaleHelper. X stays at scale(90), and Y moves from
        // scale(282), which is 275 + 7, down to scale(760).
        scanAnimation = new TranslateAnimation(
                ScaleHelper.getInstance().scale(90), ScaleHelper.getInstance().scale(90),
                ScaleHelper.getInstance().scale(275+7), ScaleHelper.getInstance().scale(760));
        scanAnimation.setDuration(2000);
        // -1 equals Animation.INFINITE, so the 2-second sweep repeats until onPause cancels it.
        scanAnimation.setRepeatCount(-1);
        line.setVisibility(View.VISIBLE);
        line.startAnimation(scanAnimation);
        scanAnimation.start();
    }

    @Override
    protected void onDestroy() {
        // The scan view is released before the activity's own teardown runs.
        scanQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // the animation only exists once the camera permission has been granted
        if (scanAnimation != null) {
            scanAnimation.cancel();
        }
        scanQRCodeView.stopScan();
        scanQRCodeView.getCameraManager().closeDriver();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanQRCodeView.startScan();
        scanQRCodeView.getCameraManager().openDriver();
        // Runs on every resume, so the permission request repeats each time the screen returns to
        // the foreground.
        PermissionHelper.requestPermissions(this, 100, Manifest.permission.CAMERA);
    }

    public interface OnScanResultListener {
        void onResult(String result);
    }
}
