// Stands in for the private QR module's CameraManager: tracks whether the (absent) camera driver is open.
package com.module.zxing.camera;

public class CameraManager {
    private boolean open;

    public void openDriver() {
        open = true;
    }

    public void closeDriver() {
        open = false;
    }

    public boolean isOpen() {
        return open;
    }
}
