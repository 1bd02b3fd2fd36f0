/*
 * Download target that writes to a given file using the supplied Context.
 */
package com.lc.heartlian.a_network.download

import android.content.Context
import java.io.File

/**
 * 下载目标：文件路径
 */
class DownloadConfig(
    cxt: Context,
    override val file: File
) : DownloadTarget() {
    override val context: Context = cxt
}
