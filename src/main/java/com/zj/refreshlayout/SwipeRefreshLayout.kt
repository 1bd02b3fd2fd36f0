/*
 * Pull-to-refresh container built on nested scrolling. SwipeRefreshState holds one animated
 * vertical offset. SwipeRefreshConnection receives the nested-scroll events and the refresh
 * callback. The header sits headerHeight above the content, and both are shifted down by that
 * offset. When no drag is in progress, the offset animates to the header height while refreshing
 * and back to zero otherwise.
 */
package com.zj.refreshlayout

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset

@Stable
class SwipeRefreshState(isRefreshing: Boolean) {
    private val offset = Animatable(0f)
    private val mutex = MutatorMutex()

    var isRefreshing by mutableStateOf(isRefreshing)

    var isSwipeInProgress by mutableStateOf(false)

    val indicatorOffset: Float get() = offset.value

    suspend fun animateOffsetTo(target: Float) {
        mutex.mutate { offset.animateTo(target) }
    }

    suspend fun dispatchScrollDelta(delta: Float) {
        // UserInput priority lets a drag cancel a running animateOffsetTo; the delta is added
        // without clamping.
        mutex.mutate(MutatePriority.UserInput) { offset.snapTo(offset.value + delta) }
    }
}

@Composable
fun SwipeRefreshLayout(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()
    // The remembered connection calls through this, so it reaches the latest onRefresh without
    // being rebuilt.
    val updatedOnRefresh by rememberUpdatedState(onRefresh)
    val state = remember { SwipeRefreshState(isRefreshing) }
    // Copies the parameter into state on every recomposition, which restarts the effect below when
    // the value changes.
    state.isRefreshing = isRefreshing
    var headerHeight by remember { mutableIntStateOf(0) }
    LaunchedEffect(state.isSwipeInProgress, state.isRefreshing, headerHeight) {
        if (!state.isSwipeInProgress) {
            state.animateOffsetTo(if (state.isRefreshing) headerHeight.toFloat() else 0f)
        }
    }
    val connection = remember(state, scope) {
        SwipeRefreshConnection(state, scope) { updatedOnRefresh() }
    }
    connection.enabled = true
    connection.indicatorOffset = headerHeight.toFloat()
    Box(Modifier.nestedScroll(connection).clipToBounds()) {
        Box(Modifier
            .onSizeChanged { headerHeight = it.height }
            .offset { IntOffset(0, state.indicatorOffset.toInt() - headerHeight) }) {
            ComposableSingletons.headerComposable(state)
        }
        Box(Modifier.offset { IntOffset(0, state.indicatorOffset.toInt()) }) {
            content()
        }
    }
}
