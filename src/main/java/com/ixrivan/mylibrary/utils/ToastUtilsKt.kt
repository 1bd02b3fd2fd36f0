/*
 * Shows short or long Toasts through the application context rather than the caller's; a null
 * message shows nothing.
 */
@file:JvmName("ToastUtilsKt")

package com.ixrivan.mylibrary.utils

import android.content.Context
import android.widget.Toast

fun showShortToast(context: Context, message: String?) {
    if (message == null) return
    Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
}

fun showLongToast(context: Context, message: String?) {
    if (message == null) return
    Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG).show()
}
