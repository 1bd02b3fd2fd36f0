/*
 * Holds the app's fixed colors; only primary, primaryVariant, secondary and background feed the
 * light Material palette, while textPrimary and textSecondary set the text colors in Typography.
 */
package com.lc.heartlian.ui.theme

import androidx.compose.ui.graphics.Color

val primary = Color(0xFF0065FF)
val primaryLight = Color(0xFF3687FF)
val lightBlue = Color(0xFF5D9CF9)
val primaryVariant = Color(0xFF3700B3)
val secondary = Color(0xFF03DAC5)
val lightCyan = Color(0xFF89D0DE)
val textSecondary = Color(0xFF9E9E9E)
val darkGray = Color(0xFF505050)
val textPrimary = Color(0xFF202020)
val background = Color(0xFFF5F6F8)
val divider = Color(0xFFE5E5E5)
val lightGray = Color(0xFFDDDFE2)
val disabled = Color(0xFFC5C7CF)

val gray = Color(0xFFAAAAAA)
val mediumGray = Color(0xFFBEBEBE)
