/*
 * Shows the heart-rate status card inside the app theme.
 */
package com.lc.heartlian.ui.composable

import androidx.compose.runtime.Composable
import com.lc.heartlian.ui.composable.monitoring.MonitoringComposables
import com.lc.heartlian.ui.theme.AppTheme

/**
 * 实时监控
 */
@Composable
fun MonitoringScreen() {
    // The stored lambda is handed to AppTheme unchanged as its content.
    AppTheme(content = MonitoringComposables.heartRateStatus)
}
