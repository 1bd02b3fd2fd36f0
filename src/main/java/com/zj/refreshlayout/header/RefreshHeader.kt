/*
 * A fixed 56dp, full-width header that shows a small spinner while the state is refreshing and a
 * text prompt otherwise. Reading state.isRefreshing makes it recompose when refreshing changes.
 */
package com.zj.refreshlayout.header

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zj.refreshlayout.SwipeRefreshState

@Composable
fun RefreshHeader(state: SwipeRefreshState) {
    Box(Modifier.fillMaxWidth().height(56.dp), contentAlignment = Alignment.Center) {
        if (state.isRefreshing) {
            CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
        } else {
            Text("下拉刷新")
        }
    }
}
