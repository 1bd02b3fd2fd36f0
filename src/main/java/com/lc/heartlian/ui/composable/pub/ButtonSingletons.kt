/*
 * Stores a composable that renders TopBar with fixed text and an empty trailing lambda.
 */
package com.lc.heartlian.ui.composable.pub

import androidx.compose.runtime.Composable

internal object ButtonSingletons {
    val content: @Composable () -> Unit = {
        TopBar("哈哈哈") {
        }
    }
}
