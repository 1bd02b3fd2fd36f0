/*
 * Draws a 42dp-high top bar in Compose. It holds an optional back button, a centered title, an end
 * action and extra caller content, all layered in one Box. A preview shows a sample bar, and a
 * Divider helper draws a thin vertical line.
 */
package com.lc.heartlian.ui.composable.pub

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lc.heartlian.R
import com.lc.heartlian.ui.theme.AppTheme
import com.lc.heartlian.ui.theme.divider
import com.lc.heartlian.ui.theme.typography

/**
 * Each slot is drawn only when its arguments are present. All children share one Box, so an end
 * icon and end text given together both sit at CenterEnd and overlap.
 */
@Composable
fun TopBar(
    title : String? = null,
    @DrawableRes endIcon: Int = -1,
    endText : String? = null,
    endClick : (() -> Unit)? = null,
    block: (@Composable BoxScope.() -> Unit)? = null,
    onBack : (() -> Unit)? = null,
) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(42.dp)
    ) {
        // Back button is shown only when a click handler is given
        if (onBack != null) {
            // Padding order sets the sizes: 6dp start sits outside the 42dp touch area, and the
            // inner 16/12dp padding leaves a 10x24dp area for the icon. With no align, it sits at
            // the top-start corner.
            Image(
                painter = painterResource(id = R.drawable.sys_back),
                contentDescription = "返回",
                modifier = Modifier
                    .padding(start = 6.dp)
                    .size(42.dp)
                    .clickable(onClick = onBack)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                contentScale = ContentScale.Fit
            )
        }
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.Center),
                fontSize = 18.sp,
                style = typography.h1
            )
        }
        // -1 means no icon. The end icon and end text share endClick, and neither is drawn without
        // it.
        if (endIcon != -1 && endClick != null) {
            // ContentScale.None keeps the drawable at its own size, centered in the 42dp touch
            // box.
            Image(
                painter = painterResource(id = endIcon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 6.dp)
                    .size(42.dp)
                    .clickable(onClick = endClick),
                contentScale = ContentScale.None
            )
        }
        if (endText != null && endClick != null) {
            // The 6dp padding after clickable widens the touch area around the text. The padding
            // before it is a margin that does not respond to taps.
            Text(
                text = endText,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 6.dp)
                    .clickable(onClick = endClick)
                    .padding(6.dp),
                color = MaterialTheme.colors.primary,
                style = typography.body1
            )
        }
        // Called last, so this content draws above the other slots. Its BoxScope receiver lets it
        // use align.
        block?.invoke(this)
    }
}

@Preview(showSystemUi = true, device = Devices.PIXEL_3)
@Composable
fun TopBarPreview() {
    AppTheme {
        TopBar ("欢迎",endText = "创建",endClick = {})
    }
}

@Composable
fun Divider(
    modifier : Modifier = Modifier,
    color : Color = divider,
    thickness : Dp = 1.dp
    ){
    // The width comes from thickness, and the height fills whatever the parent allows.
    Box(modifier = modifier.fillMaxHeight().width(thickness)
        .background(color))
}
