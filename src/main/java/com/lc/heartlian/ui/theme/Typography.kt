/*
 * Defines text styles: typography feeds MaterialTheme through AppTheme, and the other values are
 * standalone styles that are not part of the theme. Primary styles take textPrimary and secondary
 * ones textSecondary, so changing those two colors recolors both sets.
 */
package com.lc.heartlian.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Only these six slots are set; unset slots such as h3, h6 and caption keep the Material defaults,
 * without these colors.
 */
val typography = Typography(
    h1 = TextStyle(color = textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold),
    h2 = TextStyle(color = textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Normal),
    h4 = TextStyle(color = textSecondary, fontSize = 14.sp, fontWeight = FontWeight.Bold),
    h5 = TextStyle(color = textSecondary, fontSize = 14.sp, fontWeight = FontWeight.Normal),
    body1 = TextStyle(color = textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily.Default),
    body2 = TextStyle(color = textSecondary, fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily.Default),
)

/**
 * Not part of Typography, so MaterialTheme.typography never returns them, and they must be applied
 * by reference.
 */
val largeTitle = TextStyle(color = textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
val title = TextStyle(color = textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
val subtitle = TextStyle(color = textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)

val bodyLarge = TextStyle(color = textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Normal)
val bodyMedium = TextStyle(color = textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Normal)
val bodySmall = TextStyle(color = textPrimary, fontSize = 18.sp)
val caption = TextStyle(color = textPrimary, fontSize = 16.sp)
val overline = TextStyle(color = textPrimary, fontSize = 14.sp)

/**
 * Dimmer counterparts in textSecondary, adding 12.sp sizes that no primary style has.
 */
val secondaryTitle = TextStyle(color = textSecondary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
val secondarySmallTitle = TextStyle(color = textSecondary, fontSize = 12.sp, fontWeight = FontWeight.Bold)
val secondaryBodyMedium = TextStyle(color = textSecondary, fontSize = 14.sp, fontWeight = FontWeight.Normal)
val secondaryBodySmall = TextStyle(color = textSecondary, fontSize = 12.sp, fontWeight = FontWeight.Normal)
val secondaryTextLarge = TextStyle(color = textSecondary, fontSize = 16.sp)
val secondaryTextMedium = TextStyle(color = textSecondary, fontSize = 14.sp)
val secondaryTextSmall = TextStyle(color = textSecondary, fontSize = 12.sp)
