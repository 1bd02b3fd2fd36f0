/*
 * Defines corner shapes; materialShapes goes to MaterialTheme in AppTheme.
 */
package com.lc.heartlian.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

/**
 * The 500.dp radius is clamped to half the size, giving pill ends.
 */
val materialShapes = Shapes(
    small = RoundedCornerShape(6.dp),
    medium = RoundedCornerShape(10.dp),
    large = RoundedCornerShape(500.dp)
)

val sharpShape = RoundedCornerShape(0)

val topRoundedShape = RoundedCornerShape(10.dp,10.dp)
