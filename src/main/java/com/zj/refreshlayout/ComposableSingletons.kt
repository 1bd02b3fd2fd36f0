/*
 * Holds one shared composable lambda that draws RefreshHeader for a SwipeRefreshState.
 */
package com.zj.refreshlayout

import androidx.compose.runtime.Composable
import com.zj.refreshlayout.header.RefreshHeader

internal object ComposableSingletons {
    val headerComposable: @Composable (SwipeRefreshState) -> Unit = {
        RefreshHeader(it)
    }
}
