/*
 * Adapts the accompanist pager calls to the Compose foundation pager. PagerState subclasses the
 * foundation state and serves its page count from a snapshot state, which HorizontalPager writes
 * before delegating.
 */
package com.google.accompanist.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * The accompanist pager API, handed on to the foundation pager.
 */
@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalPagerApi

@Stable
interface PagerScope

private object PagerScopeImpl : PagerScope

@Stable
class PagerState(currentPage: Int = 0) : androidx.compose.foundation.pager.PagerState(currentPage, 0f) {
    /**
     * Zero until HorizontalPager sets it, so the state reports no pages before the first
     * composition.
     */
    internal var count by mutableIntStateOf(0)

    override val pageCount: Int get() = count

    val currentPageOffset: Float get() = currentPageOffsetFraction
}

/**
 * remember has no keys, so initialPage is read only on the first composition.
 */
@Composable
fun rememberPagerState(initialPage: Int = 0): PagerState = remember { PagerState(initialPage) }

@Composable
fun HorizontalPager(
    count: Int,
    modifier: Modifier = Modifier,
    state: PagerState = rememberPagerState(),
    content: @Composable PagerScope.(page: Int) -> Unit
) {
    // Written on each composition, before the foundation pager reads pageCount.
    state.count = count
    androidx.compose.foundation.pager.HorizontalPager(state = state, modifier = modifier) { page ->
        PagerScopeImpl.content(page)
    }
}
