package com.lc.heartlian.ui.composable.monitoring

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lc.heartlian.R
import com.lc.heartlian.ui.theme.darkGray
import com.lc.heartlian.ui.theme.typography

/**
 * Shared parts of the monitoring page kept as lambda values. Both dialog texts use the same 200 dp
 * width so title and message line up. The two button contents pair a white icon with white text in
 * typography.h5, separated by a 5 dp spacer.
 */
object MonitoringPageComposables {
    // Dialog title
    val dialogTitle: @Composable () -> Unit = {
        Text(
            "\u63d0\u793a",
            modifier = Modifier.width(200.dp),
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )
    }

    // Dialog message shown when the sleep or wake-up time is reached
    val alarmMessage: @Composable () -> Unit = {
        Text(
            "\u60a8\u8bbe\u5b9a\u7684\u7761\u7720\u6216\u8d77\u5e8a\u65f6\u95f4\u5df2\u5230!!",
            modifier = Modifier.width(200.dp),
            color = darkGray,
            fontSize = 16.sp
        )
    }

    // Button content: label followed by an add icon
    val addSceneButtonContent: @Composable RowScope.() -> Unit = {
        Text("\u6dfb\u52a0\u573a\u666f", color = Color.White, style = typography.h5)
        Spacer(modifier = Modifier.width(5.dp))
        Icon(painter = painterResource(R.drawable.ic_add_white), contentDescription = null, tint = Color.White)
    }

    /**
     * The page title is padded 20 dp on each side and 3 dp above and below, styled with
     * typography.body1.
     */
    val monitoringTitle: @Composable () -> Unit = {
        Text(
            "\u5b9e\u65f6\u76d1\u63a7",
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 3.dp),
            style = typography.body1
        )
    }

    // Button content: time icon followed by a label
    val setGoalButtonContent: @Composable RowScope.() -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_time_white), contentDescription = null, tint = Color.White)
        Spacer(modifier = Modifier.width(5.dp))
        Text("\u8bbe\u7f6e\u76ee\u6807", color = Color.White, style = typography.h5)
    }
}
