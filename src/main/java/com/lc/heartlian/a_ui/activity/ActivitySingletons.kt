package com.lc.heartlian.a_ui.activity

import androidx.compose.runtime.Composable
import com.lc.heartlian.ui.composable.monitoring.MonitoringSleepHome

object ActivitySingletons {
    /**
     * Kept as a composable lambda value so it can be invoked like a function, as Preview does.
     */
    val content: (@Composable () -> Unit) = {
        // the selected value is ignored here
        MonitoringSleepHome {
        }
    }
}
