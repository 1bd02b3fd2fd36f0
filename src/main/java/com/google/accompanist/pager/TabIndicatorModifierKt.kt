package com.google.accompanist.pager

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.TabPosition
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import kotlin.math.abs

/**
 * Offsets a tab indicator so that it follows the scroll position of [pagerState]
 * between the given [tabPositions].
 */
@ExperimentalPagerApi
fun Modifier.tabIndicatorOffset(
        pagerState: PagerState,
        tabPositions: List<TabPosition>
): Modifier = composed {
    // With no pages there is nothing to follow, so the modifier is returned unchanged.
    if (pagerState.pageCount == 0) {
        this
    } else {
        // currentPage is clamped to the last tab so that a pager with more pages than tabs never
        // indexes past the list.
        val currentTab = tabPositions[minOf(tabPositions.lastIndex, pagerState.currentPage)]
        val targetPage = pagerState.targetPage
        // Null when the target page has no tab; the indicator then stays on the current tab.
        val targetTab = tabPositions.getOrNull(targetPage)
        val indicatorOffset: Dp
        val indicatorWidth: Dp

        if (targetTab != null) {
            // The current fraction between current tab and target tab
            val fraction = run {
                // Dividing by the page distance spreads the offset over multi-page jumps, and
                // coerceAtLeast(1) avoids dividing by zero when target equals current. For
                // example, current 0, target 2 and offset 0.5 give a fraction of 0.25.
                val pageDelta = abs(targetPage - pagerState.currentPage)
                        .coerceAtLeast(minimumValue = 1)

                abs(pagerState.currentPageOffset / pageDelta)
            }
            // Now blend the position of the indicator with the current and target
            indicatorOffset = lerp(currentTab.left, targetTab.left, fraction)
            // abs keeps the blended width non-negative.
            indicatorWidth = lerp(currentTab.width, targetTab.width, fraction).value.absDp()
        } else {
            indicatorOffset = currentTab.left
            indicatorWidth = currentTab.width
        }

        fillMaxWidth()
                .wrapContentSize(Alignment.CenterStart)
                .offset(x = indicatorOffset)
                .width(indicatorWidth)
    }
}

/**
 * Allows us to call [abs] on a [Float] which results in a [Dp]
 */
private fun Float.absDp() = abs(this).dp
