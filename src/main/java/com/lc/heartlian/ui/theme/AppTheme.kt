/*
 * Wraps content in MaterialTheme, taking the dark or light palette from the system setting unless
 * darkTheme is passed, together with this package's typography and shapes.
 */
package com.lc.heartlian.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Stock Material dark defaults, so none of this package's colors apply in dark mode.
 */
private val darkColors = darkColors()

private val lightColors = lightColors(
    primary = primary,
    primaryVariant = primaryVariant,
    secondary = secondary,
    background = background,
)


@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = if (darkTheme) darkColors else lightColors,
        typography = typography,
        shapes = materialShapes,
        content = content
    )
}
