package com.ixrivan.mylibrary.utils

import android.content.res.Resources

object ScreenUtils {

    /**
     * Status bar height in pixels from the system resources, 0 when the system has none.
     */
    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
