/*
 * Stores a composable showing TimeRangeDialog whose five-argument callback ignores every value.
 */
package com.lc.heartlian.ui.composable.pub

import androidx.compose.runtime.Composable

internal object RangeSliderSingletons {
    val content: @Composable () -> Unit = {
        TimeRangeDialog { boolean, startHour, startMinute, endHour, endMinute ->
        }
    }
}
