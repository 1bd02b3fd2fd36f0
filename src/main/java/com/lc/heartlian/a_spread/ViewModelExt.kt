/*
 * Lets a ViewModel reach the app's BaseApplication through its static getInstance.
 */
package com.lc.heartlian.a_spread

import androidx.lifecycle.ViewModel
import com.lc.heartlian.BaseApplication

fun ViewModel.getApplicationFromStore(): BaseApplication {
    return BaseApplication.getInstance()
}
