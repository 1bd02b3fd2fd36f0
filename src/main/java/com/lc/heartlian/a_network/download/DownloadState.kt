/*
 * Sealed download outcome: byte progress, success carrying the Uri, or a failure's Throwable.
 */
package com.lc.heartlian.a_network.download

import android.net.Uri

/**
 * 下载状态
 */
sealed class DownloadState {
    class Progress(val bytesDone: Long, val bytesTotal: Long, val progress: Float) : DownloadState()
    class Success(val uri: Uri) : DownloadState()
    class Error(val throwable: Throwable) : DownloadState()
}
