/*
 * Checks for a stored token and, when none exists, opens the login screen instead of letting the
 * caller continue.
 */
package com.lc.heartlian.a_spread

import android.content.Context
import android.content.Intent
import com.lc.heartlian.a_ui.activity.LoginTwoActivity
import com.ixrivan.mylibrary.utils.SharedPrefsUtils

fun Context.checkLoginOrRedirect(): Boolean {
    val token = SharedPrefsUtils.getToken(this)
    // A null or empty token counts as logged out. toHome false goes to the login screen, and false
    // tells the caller to stop.
    return if (token.isNullOrEmpty()) {
        startActivity(
            Intent(
                this,
                LoginTwoActivity::class.java
            ).putExtra("toHome", false)
        )
        false
    } else true
}
