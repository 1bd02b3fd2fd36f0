/*
 * Abstract download destination: a required Context, plus a file, file name and per-content-type
 * Uri that all default to null.
 */
package com.lc.heartlian.a_network.download

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * 下载目标抽象
 */
abstract class DownloadTarget {
    abstract val context: Context
    open val file: File? get() = null
    open val fileName: String? get() = null
    open fun getUriForType(contentType: String): Uri? = null
}
