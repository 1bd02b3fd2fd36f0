/*
 * Shows sample calls of the network layer: posting a JSON body to a full URL and downloading a
 * file into the cache directory. The download states are printed to the log by a single shared
 * collector.
 */
package com.lc.heartlian.a_network

import android.util.Log
import com.lc.heartlian.BaseApplication
import com.lc.heartlian.a_network.api.ApiProvider
import com.lc.heartlian.a_network.download.DownloadConfig
import com.lc.heartlian.a_network.download.DownloadState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

object Template {

    private val scope = MainScope()

    fun testCode() {
        // MainScope uses the main dispatcher, so the post is a suspending call made from the main
        // thread.
        scope.launch {
            val map = ApiManager.getJsonBody(mapOf("phone" to "10000000000", "codeType" to "1"))
            ApiProvider.api.postUrl("https://chat.service.example:9005/api/getCode", map).let {
                Log.d("llllllll", "${it.data}")
            }
        }
    }

    suspend fun downloadApk() {
        val app = BaseApplication.getInstance()
        // externalCacheDir is null when external storage is unavailable. The internal
        // cache directory is used then.
        val cacheDir = app.externalCacheDir ?: app.cacheDir
        // flowOn moves only the upstream work onto IO; collect runs in the caller's context, so
        // the collector's log shows the caller's thread.
        ApiManager.download(
            "https://app.company.example/Android/app.apk",
            DownloadConfig(app, File(cacheDir, "app.apk"))
        )
            .flowOn(Dispatchers.IO)
            .collect(DownloadProgressCollector)
    }

    private object DownloadProgressCollector : FlowCollector<DownloadState> {
        /**
         * An Error only prints its stack trace and is not rethrown, so downloadApk returns
         * normally after a failed download.
         */
        override suspend fun emit(value: DownloadState) {
            value.run {
                when (this) {
                    is DownloadState.Error -> throwable.printStackTrace()
                    is DownloadState.Success -> Log.d(
                        "llllllllllll",
                        "下载完成了: uri=$uri;; " + "线程: ${Thread.currentThread().name}"
                    )
                    is DownloadState.Progress -> Log.d(
                        "llllllllllll",
                        "process=$progress;; length=$bytesTotal;; " +
                                "currentLength=$bytesDone;; " + "线程: ${Thread.currentThread().name}"
                    )
                }
            }
        }

    }
}
