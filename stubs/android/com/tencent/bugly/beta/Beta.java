// Stands in for Bugly's Beta upgrade service: there is never an upgrade, so nothing is downloaded.
package com.tencent.bugly.beta;

import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.beta.upgrade.UpgradeListener;

public class Beta {
    public static DownloadListener downloadListener;
    public static UpgradeListener upgradeListener;

    public static UpgradeInfo getUpgradeInfo() {
        return null;
    }

    public static void registerDownloadListener(DownloadListener listener) {
        downloadListener = listener;
    }

    public static void unregisterDownloadListener() {
        downloadListener = null;
    }

    public static DownloadTask startDownload() {
        return null;
    }

    public static void cancelDownload() {
    }
}
