/*
 * Draws a horizontal progress bar whose filled length is a percentage of the available width,
 * coloured by a two-colour gradient. Everything happens in one Canvas draw pass, so a new value
 * redraws the line.
 */
package com.lc.heartlian.ui.composable.pub

import androidx.annotation.FloatRange
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap

import com.lc.heartlian.ui.theme.lightBlue
import com.lc.heartlian.ui.theme.primary

@Composable
fun ProgressBar(
    @FloatRange(from = 0.0, to = 100.0) value: Float,
    modifier: Modifier = Modifier,
    startColor: Color = lightBlue,
    endColor: Color = primary
) {
    // 按百分比绘制水平渐变的进度条
    Canvas(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // With no start or end x given, the gradient spans the whole canvas width, so a partial
        // bar shows only its start-colour portion.
        val brush = Brush.horizontalGradient(
            colors = listOf(
                startColor, endColor
            )
        )
        // The value is not clamped. For example, 40 on a 1000px canvas gives endX 400.
        val endX = size.width * (value / 100)
        drawLine(
            brush = brush,
            start = Offset(0f, 0f),
            end = Offset(endX, 0f),
            strokeWidth = 40f,
            cap = StrokeCap.Round
        )
    }
}
