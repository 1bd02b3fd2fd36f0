/*
 * Turns nested scrolling into pull-to-refresh: leftover downward drags and upward drags before the
 * child scrolls move the SwipeRefreshState indicator at half the finger distance, dispatched on
 * the given scope. On release, onPreFling calls onRefresh once the indicator reaches the
 * indicatorOffset threshold; while refreshing or disabled, drags pass to the child.
 */
package com.zj.refreshlayout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

class SwipeRefreshConnection(
    private val state: SwipeRefreshState,
    private val coroutineScope: CoroutineScope,
    private val onRefresh: () -> Unit
) : NestedScrollConnection {

    private val dragMultiplier = 0.5f
    // Offset the indicator must reach for a release to trigger onRefresh
    var indicatorOffset: Float = 0f
    var enabled: Boolean = false

    private fun handleDrag(available: Offset): Offset {
        state.isSwipeInProgress = true

        // Offset 0 with available.y 40 gives newOffset 20; clamping at zero stops upward drags
        // below the top.
        val newOffset = (state.indicatorOffset + available.y * dragMultiplier).coerceAtLeast(0f)
        val dragConsumed = newOffset - state.indicatorOffset

        return if (abs(dragConsumed) >= 0.5f) {
            coroutineScope.launch {
                state.dispatchScrollDelta(dragConsumed)
            }
            // Undoing the multiplier reports consumption in finger units, so that 40 px drag is
            // fully consumed; moves under half a pixel consume nothing.
            Offset(x = 0f, y = dragConsumed / dragMultiplier)
        } else {
            Offset.Zero
        }
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (!enabled) return Offset.Zero

        return when {
            state.isRefreshing -> Offset.Zero
            source == NestedScrollSource.Drag && available.y < 0 -> handleDrag(available)
            else -> Offset.Zero
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (!enabled) return Offset.Zero

        return when {
            state.isRefreshing -> Offset.Zero
            source == NestedScrollSource.Drag && available.y > 0 -> handleDrag(available)
            else -> Offset.Zero
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        if (!state.isRefreshing) {
            // Compares the state's offset with this connection's threshold field; returning
            // Velocity.Zero leaves the whole fling to the child.
            if (state.indicatorOffset >= indicatorOffset) {
                onRefresh()
            }
        }

        state.isSwipeInProgress = false
        return Velocity.Zero
    }
}
