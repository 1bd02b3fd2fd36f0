/*
 * Checks whether a package is installed by asking PackageManager for its info.
 */
package com.ixrivan.mylibrary.utils

import android.content.Context

object PackageUtils {
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        try {
            // A missing package throws NameNotFoundException, which the catch turns into false;
            // flag 0 requests no extra info.
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            return packageInfo != null
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * 判断是否安装了微信
     */
    fun isWeChatInstalled(context: Context): Boolean {
        val packageName = "com.tencent.mm" // 微信应用包名
        return isPackageInstalled(context, packageName)
    }
}
