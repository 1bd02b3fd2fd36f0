/*
 * Stores a composable that renders LoadFooter with false as its only argument.
 */
package com.lc.heartlian.ui.composable.pub

import androidx.compose.runtime.Composable

internal object CheckboxSingletons {
    val content: @Composable () -> Unit = {
        LoadFooter(false)
    }
}
