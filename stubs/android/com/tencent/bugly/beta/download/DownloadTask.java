// Stands in for Bugly's DownloadTask: an upgrade package download.
package com.tencent.bugly.beta.download;

public abstract class DownloadTask {
    public abstract int getStatus();
}
