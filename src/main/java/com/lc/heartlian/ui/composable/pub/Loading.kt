/*
 * Holds shared loading widgets for lists. LoadFooter picks between a spinner and a "no more"
 * label. LoadSwipe wraps content in SwipeRefreshLayout and keeps its own refreshing flag, which
 * clears itself on a timer. The preview renders an empty themed surface.
 */
package com.lc.heartlian.ui.composable.pub

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.delay

import com.lc.heartlian.ui.theme.AppTheme
import com.lc.heartlian.ui.theme.typography

import com.zj.refreshlayout.SwipeRefreshLayout

@Composable
fun LoadFooter(loadEnable: Boolean?) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(48.dp)
    ) {
        // A null flag is handled like false, so it shows the "没有更多" text rather than the spinner.
        if (loadEnable == true) {
            // 正在加载...
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(32.dp),
                strokeWidth = 3.dp,
            )
        } else {
            // 没有更多
            Text(
                text = "没有更多",
                modifier = Modifier.align(Alignment.Center),
                style = typography.body2,
            )
        }
    }
}

@Composable
fun LoadSwipe(onRefresh: () -> Unit, content: @Composable () -> Unit) {
    // The refreshing flag is local and remembered, so callers cannot end the refresh themselves;
    // only the timer below clears it.
    var refreshing by remember { mutableStateOf(false) }
    // 刷新状态保持 1.5 秒后自动结束
    LaunchedEffect(refreshing) {
        // Setting the flag back to false changes the key and relaunches the effect, which then
        // does nothing. The indicator's end is not tied to when onRefresh's work finishes.
        if (refreshing) {
            delay(1500L)
            refreshing = false
        }
    }
    SwipeRefreshLayout(
        refreshing,
        {
            // The flag is set before calling onRefresh, so the indicator and the 1.5-second timer
            // start even if onRefresh returns at once.
            refreshing = true
            onRefresh()
        },
        content = content,
    )
}

@Composable
@Preview
fun LoadingPreview() {
    // The theme wrapper has no content, so the preview shows none of these widgets.
    AppTheme {

    }
}
