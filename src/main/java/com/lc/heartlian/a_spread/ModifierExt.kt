/*
 * Compose layout modifiers that size or shift content relative to its own measured width and
 * height.
 */
package com.lc.heartlian.a_spread

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import kotlin.math.roundToInt

fun Modifier.fractionWidth(ratio: Float) = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    // Height is the measured width times ratio, truncated: width 300 with ratio 0.5 gives 150. The
    // child is still placed at its own size.
    val h = placeable.width * ratio
    layout(placeable.width, h.toInt()) {
        placeable.place(0, 0)
    }
}

fun Modifier.offsetPercent(
    offsetPercentX: Float = 0f,
    offsetPercentY: Float = 0f,
) = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    layout(placeable.width, placeable.height) {
        // The size stays unchanged and only the placement shifts: width 200 with X 0.1 moves the
        // child 20 px right.
        placeable.place(
            (offsetPercentX * placeable.width).roundToInt(),
            (offsetPercentY * placeable.height).roundToInt()
        )
    }
}
