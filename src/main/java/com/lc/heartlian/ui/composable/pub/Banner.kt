/*
 * Builds a horizontal image carousel on the accompanist pager, with optional auto-scroll and a row
 * of indicator dots. Banner owns the PagerState. It hands that state to HorizontalPager for
 * display and to PagerIndicator, which reads currentPage and currentPageOffset to slide the active
 * dot. In auto mode the pager gets a very large page count and starts in its middle, so swiping
 * seems endless in both directions. A LaunchedEffect and a pointer listener share one toggle flag
 * to restart the auto-scroll timer, and the no-argument Banner with PagerItem forms a six-item
 * sample.
 */
package com.lc.heartlian.ui.composable.pub

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChangeConsumed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.lc.heartlian.R
import com.lc.heartlian.ui.theme.lightGray
import com.lc.heartlian.ui.theme.sharpShape
import kotlinx.coroutines.delay

/**
 * Pager组件
 * @param count Int 数据总长度
 * @param modifier Modifier 修饰符
 * @param auto Boolean 是否开启自动滚动
 * @param autoTime Long 自动滚动间隔时长（单位毫秒）
 * @param indicatorWidth Dp 指示器宽度
 * @param indicatorHeight Dp 指示器高度
 * @param spacing Dp 指示器间距
 * @param indicatorShape Shape 指示器形状
 * @param content 页面内容；auto等于true时page需对count取余
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun Banner(
    count: Int,modifier: Modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),auto: Boolean = false,autoTime: Long = 4000L,indicatorWidth: Dp = 8.dp,indicatorHeight: Dp = indicatorWidth,spacing: Dp = indicatorWidth,indicatorShape: Shape = CircleShape,content: @Composable PagerScope.(page: Int) -> Unit
) {
    // 初始页
    val initialPage = if (auto) count * 10000 else 0
    // 分页状态
    val pagerState = rememberPagerState(initialPage)
    // 自动滚动
    val modifierPager = if (auto) {
        // Its value never matters; flipping it only changes a LaunchedEffect key, and that
        // restarts the auto-scroll timer.
        var executeChangePage :Boolean by remember {
            mutableStateOf(false)
        }
        // Holds the page seen at the last pointer down, so pointer up can tell a tap or a swipe
        // that snapped back from one that changed page.
        var currentPageIndex = 0
        // Keyed on currentPage, so every page change, whether by swipe or by this animation,
        // cancels the pending step and starts a fresh autoTime wait.
        LaunchedEffect(pagerState.currentPage, executeChangePage) {
            delay(autoTime)
            // Only the last page jumps back to page 0. Every other page advances by one.
            if (pagerState.currentPage == pagerState.pageCount - 1) {
                // In auto mode the last page is initialPage * 2 - 1, which is 119999 for count 6,
                // so this wrap is reached only after that many steps.
                pagerState.animateScrollToPage(0)
            }else{
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
        Modifier
            .fillMaxSize()
            .pointerInput(pagerState.currentPage) {
                awaitPointerEventScope {
                    while (true) {
                        // The Initial pass sees each event before the pager's own drag handling,
                        // and nothing here consumes it, so swiping still works.
                        val event = awaitPointerEvent(PointerEventPass.Initial)
                        val change = event.changes.firstOrNull()
                        // 滑动已被消费时跳过该事件
                        if (change?.positionChangeConsumed() ?: false) {
                            // A consumed drag event is skipped, but listening continues so the
                            // up event is still seen.
                            continue
                        }
                        // 按下时记录位置
                        if (change?.changedToDownIgnoreConsumed() ?: false) {
                            currentPageIndex = pagerState.currentPage
                        }
                        // 抬起时未切换页面则重新触发自动滚动
                        else if (change?.changedToUpIgnoreConsumed() ?: false) {
                            // The page is unchanged, so the effect's key did not change and its
                            // old wait would simply run on; flipping the flag restarts the wait
                            // from the moment of release.
                            if (currentPageIndex == pagerState.currentPage) {
                                // With a single page there is nowhere to scroll, so the timer is
                                // left as it is.
                                if (pagerState.pageCount > 1) {
                                    executeChangePage = !executeChangePage
                                }
                            }
                        }
                    }
                }
            }
    } else {
        // Without auto there is no timer and no pointer listener.
        Modifier.fillMaxSize()
    }
    // With auto on, the pager gets initialPage * 2 pages. For count 6 that is 120000 pages starting
    // at 60000, which is 0 mod 6, so the first item shows first and the user can swipe either way.
    // This is why content must reduce page by count.
    Box(modifier = modifier) {
        // 分页组件
        HorizontalPager(
            count = if (auto) initialPage * 2 else count,modifier = modifierPager,state = pagerState, content = content
        )

        // 分页线索引
        PagerIndicator(
            pagerState = pagerState,count = count,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(16.dp),
            indicatorWidth = indicatorWidth, indicatorHeight = indicatorHeight,spacing = spacing, indicatorShape = indicatorShape,
        )
    }
}

/**
 * Six-item sample with auto-scroll and wide indicators; its content reduces page by count, as
 * Banner requires in auto mode.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun Banner(){
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        val count = 6
        Banner(
            count = count,
            auto = true,
            indicatorWidth = 28.dp,
            indicatorHeight = 6.dp,
            spacing = 10.dp,
            indicatorShape = sharpShape,
        ) { page ->
            PagerItem(index = page % count)
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerIndicator(pagerState: PagerState, count: Int,modifier: Modifier = Modifier,activeColor: Color = MaterialTheme.colors.primary,inactiveColor: Color = lightGray,indicatorWidth: Dp = 8.dp,indicatorHeight: Dp = indicatorWidth,spacing: Dp = indicatorWidth,indicatorShape: Shape = CircleShape){
    val density = LocalDensity.current
    // Pixel sizes are rounded once here, so the offset lambda below steps by whole pixels.
    val spacingPx = with(density) { spacing.roundToPx() }
    val indicatorWidthPx = with(density) { indicatorWidth.roundToPx() }
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Draws one inactive slot per item; because the Row spacing equals spacingPx, slot i
            // starts at i * (spacingPx + indicatorWidthPx).
            repeat(count) {// 背景点
                Box(
                    modifier = Modifier.size(indicatorWidth, indicatorHeight)
                        .background(color = inactiveColor, shape = indicatorShape)
                )
            }
        }
        // The active dot is drawn over the slots and starts at the first one, since the outer Box
        // aligns its children CenterStart. Its offset uses the lambda form, which reads pager
        // state during layout, so the dot follows a drag without recomposing.
        Box(// 专场动画点
            modifier = Modifier
                .offset {
                    // Position as a float is the item index plus the swipe fraction. For example,
                    // page 60002 (item 2) dragged halfway gives 2.5; with width 28dp, spacing 10dp
                    // and density 2 the step is 76px, so the dot sits at 190px. The clamp keeps it
                    // from passing the last slot: going from item 5 to item 0 it stays on slot 5,
                    // then jumps to 0 once the page changes.
                    val offset = (pagerState.currentPage % count + pagerState.currentPageOffset).coerceIn(0f, (count - 1).coerceAtLeast(0).toFloat())
                    IntOffset(((spacingPx + indicatorWidthPx) * offset).toInt(), 0)
                }
                .size(indicatorWidth, indicatorHeight)
                .background(color = activeColor, shape = indicatorShape)
        )
    }
}

@Composable
private fun PagerItem(index: Int) {
    // Padding comes before background, so a transparent 14dp strip is left on each side,
    // separating neighbouring pages.
    Box(
        modifier = Modifier.padding(horizontal = 14.dp).background(Color.Blue).fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // FillBounds stretches the image to the whole box without keeping its aspect ratio, and
        // the Text after it is drawn on top, centred by the Box.
        Image(painter = painterResource(R.drawable.meinv),contentDescription = null,modifier = Modifier.fillMaxSize(),contentScale = ContentScale.FillBounds)
        Text(
            "index:${index}:${index}", modifier = Modifier
                .padding(16.dp)
                .background(color = MaterialTheme.colors.surface, shape = RoundedCornerShape(4.dp))
                .sizeIn(minWidth = 40.dp, minHeight = 40.dp)
                .padding(8.dp)
                .wrapContentSize(Alignment.Center))
    }
}
