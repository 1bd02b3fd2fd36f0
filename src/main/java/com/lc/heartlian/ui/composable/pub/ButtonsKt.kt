/*
 * Provides three styled button composables and a preview, built on Material buttons with the app's
 * theme colors and text styles. Each button takes its click handler and label from the caller and
 * passes them straight through, and none of them holds state. PrimaryButton spans the width,
 * OutlinedButton draws a colored border with matching text, and SecondaryButton shrinks to fit its
 * text.
 */
package com.lc.heartlian.ui.composable.pub

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lc.heartlian.ui.theme.AppTheme
import com.lc.heartlian.ui.theme.bodyLarge
import com.lc.heartlian.ui.theme.caption
import com.lc.heartlian.ui.theme.lightBlue
import com.lc.heartlian.ui.theme.primaryVariant

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    horPadding: Dp = 14.dp
) {
    // Padding comes after fillMaxWidth, so it acts as a side margin. On a 360dp-wide parent with
    // the default 14dp, the button is 332dp wide.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().padding(
            horizontal = horPadding
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = lightBlue
        ),
        contentPadding = PaddingValues(vertical = 14.dp)
    ) {
        Text(
            text = text,
            color = Color.White,
            style = bodyLarge
        )
    }
}

@Composable
fun OutlinedButton(
    onClick: () -> Unit,
    text: String,
    horPadding: Dp = 14.dp,
    color: Color = lightBlue,
    backColor: Color = Color.Transparent
) {
    // The fully qualified name reaches the Material composable rather than this same-named
    // function. Only horizontal content padding is set, so the vertical padding is zero.
    androidx.compose.material.OutlinedButton(
        onClick = onClick,
        shape = MaterialTheme.shapes.small,
        border = BorderStroke(
            width = 1.dp,
            color = color,
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backColor,
        ),
        contentPadding = PaddingValues(horizontal = horPadding)
    ) {
        Text(
            text = text,
            color = color,
            style = caption,
        )
    }
}

@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    horPadding: Dp = 14.dp
) {
    // Lowers the default minimum button size so the button can wrap its text
    val minSize = 1
    // With the 1dp minimum and 5dp vertical padding, the button's height is the text height plus
    // 10dp.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minWidth = minSize.dp, minHeight = minSize.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = primaryVariant
        ),
        contentPadding = PaddingValues(horizontal = horPadding, vertical = 5.dp)
    ) {
        Text(
            text = text,
            color = Color.White,
            style = bodyLarge
        )
    }
}


/**
 * Renders OutlinedButton with its default colors and a no-op click inside AppTheme for the IDE
 * preview.
 */
@Composable
@Preview
fun ButtonPreview() {
    AppTheme {
        OutlinedButton(onClick = {}, text = "立即进入")
    }
}
