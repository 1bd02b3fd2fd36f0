/*
 * Compose building blocks for a monitoring screen: a ring-shaped progress gauge, a status card
 * built around that gauge, icon-and-label buttons placed in a three-item menu, and a cropped
 * banner image. SleepStatusCard checks current against its two thresholds, picks red or
 * primaryVariant, and passes that color along with current and maxValue into CircularProgress.
 * CircularProgress animates both the sweep angle and the color, and reads the animated values
 * through the two small State helpers inside its Canvas draw lambda.
 */
package com.lc.heartlian.ui.composable.monitoring

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lc.heartlian.R
import com.lc.heartlian.ui.theme.AppTheme
import com.lc.heartlian.ui.theme.divider
import com.lc.heartlian.ui.theme.primaryVariant

@Composable
private fun showThemedPreview() = AppTheme {
    MonitoringComposables.heartRateStatus()
}

/**
 * The caller's modifier comes first, then clickable, then the vertical padding, so the 15 dp
 * strips above and below the content also respond to clicks; the icon's content description reuses
 * the label text.
 */
@Composable
public fun IconTextButton(
    text: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier,
    onClick: () -> Unit
) = Column(
        modifier = modifier
            .clickable(
                onClick = onClick
            )
            .padding(horizontal = 0.dp, vertical = 15.dp)
) {
    val modifierAlignH = Modifier.align(Alignment.CenterHorizontally)

    Image(
        painter = painterResource(iconRes),
        contentDescription = text,
        modifier = modifierAlignH
    )

    Spacer(modifier = Modifier.height(12.dp))

    Text(
        text = text,
        modifier = modifierAlignH
    )
}

/**
 * The sweep is current / maxValue of a full turn, so the defaults 75 and 150 give 180 degrees;
 * when either argument changes, the angle animates from its previous value rather than jumping.
 */
@Composable
public fun CircularProgress(
    modifier: Modifier,
    color: Color,
    ringWidth: Dp = 10.dp,
    current: Int = 75,
    maxValue: Int = 150
) {
    // Animating between angle values
    val angle: State<Float> = animateFloatAsState(
        targetValue = current.toFloat() / maxValue * 360f
    )

    // Animating between color values
    val foreColor = animateColorAsState(targetValue = color)

    // Padding by half the ring width keeps the stroke inside the modifier's bounds, since a stroke
    // is centered on the arc's edge.
    Canvas(
        modifier = modifier
            .padding(ringWidth / 2)
    ) {
        val lineHalfWidth = (ringWidth / 2).toPx()

        // Draws a divider-colored horizontal line across the diameter, half the ring width thick;
        // its y comes from size.width, which is the vertical center only when the canvas is
        // square.
        drawLine(
            color = divider,
            start = Offset(
                x = lineHalfWidth,
                y = size.width / 2
            ),
            end = Offset(
                x = size.width - lineHalfWidth,
                y = size.width / 2
            ),
            strokeWidth = lineHalfWidth
        )

        // Butt caps end each arc flat at its angle, so neither arc extends past its start or end.
        val strokeStyle = Stroke(
            width = ringWidth.toPx(),
            cap = StrokeCap.Butt
        )

        // Draw the base color ring
        drawArc(
            color = divider,
            startAngle = getAngleValue(angle) + 270f - 5f,
            sweepAngle = 360f - getAngleValue(angle) + 10f,
            useCenter = false,
            style = strokeStyle
        )

        // Draw the progress color ring
        if (getAngleValue(angle) != 0f) {
            // The base arc starts 5 degrees before this arc's end and runs 5 degrees past the top,
            // so the two overlap by 5 degrees at each end; this arc is drawn second and covers the
            // overlap. At 180 degrees the base spans 85 to 275 and this arc spans 270 to 450. At 0
            // degrees the base covers 370 degrees and this arc is skipped.
            drawArc(
                color = getForeColorValue(foreColor),
                startAngle = 270f,
                sweepAngle = getAngleValue(angle),
                useCenter = false,
                style = strokeStyle
            )
        }
    }
}

/**
 * Both thresholds are inclusive bounds of the normal range: with 60 and 100, a current of 60 or
 * 100 is normal while 59 or 101 is abnormal. The result sets both the label and the ring color.
 */
@Composable
public fun SleepStatusCard(
    modifier: Modifier = Modifier,
    current: Int,
    maxValue: Int,
    threshold: Int,
    threshold2: Int,
    @DrawableRes iconRes: Int,
    fixedStr: String = ""
) {
    // Abnormal when the current value lies outside [threshold, threshold2]
    val isAbnormal = (current < threshold) || (current > threshold2)
    val text = if (isAbnormal) "异常" else "正常"
    val color = if (isAbnormal) Color.Red else primaryVariant

    // The fixed 134 dp size is applied after the caller's modifier.
    Box(
        modifier = modifier.size(134.dp)
    ) {
        CircularProgress(
            modifier = Modifier.fillMaxSize(),
            color = color,
            current = current,
            maxValue = maxValue
        )

        Column(
            modifier = Modifier.align(Alignment.Center)
        ) {
            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = buildAnnotatedString {
                    // Two spaces separate fixedStr from the status label, and only the label takes
                    // the status color; with the default empty fixedStr, the text begins with
                    // those spaces.
                    append("$fixedStr  ")
                    withStyle(SpanStyle(color = color)) {
                        append(text)
                    }
                },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                fontSize = 12.sp
            )

            Spacer(modifier = Modifier.height(20.dp))

            // The background comes before the padding and height, so the rounded shape covers the
            // icon, the gap and the value text, with a 6 dp inset at each side.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .background(primaryVariant, MaterialTheme.shapes.medium)
                    .padding(horizontal = 6.dp)
                    .height(24.dp)
            ) {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = Color.White
                )

                Spacer(modifier = Modifier.width(4.dp))

                // Shows current, not maxValue, followed by a fixed unit suffix.
                Text(
                    text = "${current}次/分钟",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = Color.White,
                    fontSize = 10.sp
                )
            }
        }
    }
}

/**
 * These helpers are called inside the Canvas draw lambda, which is where the animated values are
 * read.
 */
private fun getAngleValue(angle: State<Float>) = angle.value

private fun getForeColorValue(foreColor: State<Color>) = foreColor.value

/**
 * Each of the three buttons gets weight 1f, so the row splits into equal thirds.
 */
@Composable
private fun showMonitoringMenu() = Row(
        modifier = Modifier
) {
    IconTextButton(
        text = "睡眠报告",
        iconRes = R.drawable.ic_monitor_report,
        modifier = Modifier.weight(1f)
    ) {
    }

    IconTextButton(
        text = "助眠",
        iconRes = R.drawable.ic_monitor_sleep,
        modifier = Modifier.weight(1f)
    ) {
    }

    IconTextButton(
        text = "我的服务",
        iconRes = R.drawable.ic_monitor_service,
        modifier = Modifier.weight(1f)
    ) {
    }
}

/**
 * Crop scales the image to fill the full-width, 165 dp tall area and cuts off whatever overflows.
 */
@Composable
public fun MonitorBanner(@DrawableRes imgRes: Int) = Image(
    painter = painterResource(id = imgRes),
    contentDescription = null,
    modifier = Modifier
        .padding(start = 14.dp, top = 12.dp, end = 14.dp, bottom = 8.dp)
        .fillMaxWidth()
        .height(165.dp),
    contentScale = ContentScale.Crop
)
