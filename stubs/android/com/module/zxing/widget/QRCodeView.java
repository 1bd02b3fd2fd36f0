// Stands in for the private QR module's QRCodeView: draws the scan frame and hands a decoded text to onScanResult; with no camera frames here, only a test in this package hands one.
package com.module.zxing.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.module.zxing.camera.CameraManager;

public abstract class QRCodeView extends View {
    private final CameraManager cameraManager = new CameraManager();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean scanning;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract int getFrameWidth();

    protected abstract int getFrameHeight();

    protected abstract int getFrameTop();

    protected abstract int getFrameColor();

    protected abstract void onScanResult(String result);

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void startScan() {
        scanning = true;
    }

    public void stopScan() {
        scanning = false;
    }

    public void onDestroy() {
        stopScan();
        cameraManager.closeDriver();
    }

    void decoded(final String text) {
        if (scanning && cameraManager.isOpen()) {
            post(() -> onScanResult(text));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = (getWidth() - getFrameWidth()) / 2;
        int top = getFrameTop();
        int right = left + getFrameWidth();
        int bottom = top + getFrameHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, getWidth(), top, paint);
        canvas.drawRect(0, top, left, bottom, paint);
        canvas.drawRect(right, top, getWidth(), bottom, paint);
        canvas.drawRect(0, bottom, getWidth(), getHeight(), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(getFrameColor());
        canvas.drawRect(left, top, right, bottom, paint);
    }
}
