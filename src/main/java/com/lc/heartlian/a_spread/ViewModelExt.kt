package com.lc.heartlian.a_spread

import androidx.lifecycle.w0_2
import com.lc.heartlian.BaseApplication

/**
 * Ignores the receiver and always returns the global BaseApplication instance.
 */
fun w0_2.getApplicationFromStore(): BaseApplication {
    return BaseApplication.getInstance()
}
