/*
 * Stores a composable showing DateTimePicker with a six-argument callback that does nothing.
 */
package com.lc.heartlian.ui.composable.pub

import androidx.compose.runtime.Composable

internal object SliderSingletons {
    val content: @Composable () -> Unit = {
        DateTimePicker { boolean, year, month, day, hour, minute ->
        }
    }
}
