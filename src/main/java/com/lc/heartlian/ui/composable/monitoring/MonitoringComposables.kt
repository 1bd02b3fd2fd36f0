/*
 * Keeps a heart-rate status card as a stored composable lambda that calls SleepStatusCard with
 * current 70, maxValue 200, and thresholds 50 and 100.
 */
package com.lc.heartlian.ui.composable.monitoring

import androidx.compose.runtime.Composable
import com.lc.heartlian.R

object MonitoringComposables {
    // Heart-rate status card with fixed sample values
    val heartRateStatus: @Composable () -> Unit = {
        SleepStatusCard(
            current = 70,
            maxValue = 200,
            threshold = 50,
            threshold2 = 100,
            iconRes = R.drawable.ic_sleep_heart,
            fixedStr = "\u5fc3\u7387\u72b6\u51b5"
        )
    }
}
