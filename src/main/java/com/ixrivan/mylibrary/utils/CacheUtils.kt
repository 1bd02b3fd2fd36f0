/*
 * Sums and clears the app's internal cache and, when external storage is mounted, its external
 * cache too.
 */
package com.ixrivan.mylibrary.utils

import android.content.Context
import android.os.Environment
import java.io.File

object CacheUtils {

    @JvmStatic
    fun getTotalCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            size += folderSize(context.externalCacheDir)
        }
        return formatSize(size)
    }

    @JvmStatic
    fun clearCache(context: Context) {
        // Deletes each entry inside the cache folders, leaving the folders themselves.
        context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    /**
     * Counts regular files at any depth. A null folder counts as 0.
     */
    private fun folderSize(dir: File?): Long = dir?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L

    private fun formatSize(size: Long): String {
        // For example, 1536 bytes gives "1.50 KB" and 5242880 gives "5.00 MB", while anything
        // under 1024 bytes shows "0 KB".
        val kb = size / 1024.0
        return when {
            kb < 1 -> "0 KB"
            kb < 1024 -> String.format("%.2f KB", kb)
            kb < 1024 * 1024 -> String.format("%.2f MB", kb / 1024)
            else -> String.format("%.2f GB", kb / 1024 / 1024)
        }
    }
}
