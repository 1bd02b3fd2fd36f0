package com.ixrivan.mylibrary.utils

import android.content.Context
import android.widget.Toast

/**
 * A null message shows nothing. The application context keeps the toast from referencing the
 * calling context itself.
 */
fun Context.showShortToast(message: String?) {
    if (message == null) return
    Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
}

fun Context.showLongToast(message: String?) {
    if (message == null) return
    Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
}
