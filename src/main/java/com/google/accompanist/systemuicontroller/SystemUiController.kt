package com.google.accompanist.systemuicontroller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalView

/**
 * A class which provides easy-to-use utilities for updating the System UI bar
 * colors within Jetpack Compose.
 */
@Stable
interface SystemUiController {

    /**
     * Status bar visibility
     */
    val isStatusBarVisible: Boolean

    /**
     * Sets the status bar visible or not
     */
    fun setStatusBarVisible(visible: Boolean)

    /**
     * Get System bars visibility
     */
    fun isSystemBarsVisible(): Boolean = isStatusBarVisible && isNavigationBarVisible

    /**
     * Get navigation bar visibility
     */
    val isNavigationBarVisible: Boolean

    /**
     * Sets the navigation bar visible or not
     */
    fun setNavigationBarVisible(visible: Boolean)

    /**
     * Sets the system bars visible or not
     */
    fun setSystemBarsVisible(visible: Boolean) {
        // Status bar first, then navigation bar. Each uses its own insets controller call.
        setStatusBarVisible(visible)
        setNavigationBarVisible(visible)
    }


    /**
     * Whether status bar and navigation bar both use dark content (dark icons).
     */
    fun isSystemBarsDarkIcons(): Boolean =
        statusBarDarkContentEnabled && navigationBarDarkContentEnabled

    /**
     * Whether the status bar uses dark content (dark icons) when possible, or not.
     */
    var statusBarDarkContentEnabled: Boolean

    /**
     * Whether the navigation bar uses dark content (dark icons) when possible, or not.
     */
    var navigationBarDarkContentEnabled: Boolean


    /**
     * Whether the OS should ensure that the navigation bar is explicitly contrast enforced or not.
     *
     * This attribute is only applicable for API 29 (Q) and above.
     */
    val isNavigationBarContrastEnforced: Boolean

    /**
     * Updates both the status bar and navigation bar colors.
     *
     * @param color color for the status and navigation bars. We use the same color for both of them.
     * @param darkIcons whether dark content is preferred or not.
     * @param navigationBarContrastEnforced whether navigation bars should be contrast
     * enforced.
     */
    fun setSystemBarsColor(
        color: Color,
        darkIcons: Boolean = color.luminance() > 0.5f,
        navigationBarContrastEnforced: Boolean = true,
        transformColorForLightContent: (Color) -> Color = colorTransform
    ) {
        // Both bars get the same color, darkIcons and transform. By default, darkIcons is true
        // when luminance is above 0.5, so light colors get dark icons.
        // navigationBarContrastEnforced reaches only the navigation bar.
        setStatusBarColor(color, darkIcons, transformColorForLightContent)
        setNavigationBarColor(
            color,
            darkIcons,
            navigationBarContrastEnforced,
            transformColorForLightContent
        )
    }

    /**
     * Updates only the status bar color.
     *
     * @param color color for the status bar.
     * @param darkIcons whether dark content is preferred or not.
     */
    fun setStatusBarColor(
        color: Color,
        darkIcons: Boolean = color.luminance() > 0.5f,
        transformColorForLightContent: (Color) -> Color = colorTransform
    )

    /**
     * Updates only the navigation bar color.
     *
     * @param color color for the navigation bar.
     * @param darkIcons whether dark content is preferred or not.
     * @param navigationBarContrastEnforced whether navigation bars should be contrast
     * enforced.
     */
    fun setNavigationBarColor(
        color: Color,
        darkIcons: Boolean = color.luminance() > 0.5f,
        navigationBarContrastEnforced: Boolean = true,
        transformColorForLightContent: (Color) -> Color = colorTransform
    )

    /**
     * Sets whether the OS should ensure that the navigation bar is contrast enforced.
     *
     * This only has an effect on API 29 (Q) and above.
     */
    fun setNavigationBarContrastEnforced(enabled: Boolean)

    /**
     * Updates both status bar and navigation bar dark content.
     *
     * @param enabled `true` if preferred status bar/navigation bar dark content, otherwise `false`
     */
    fun setSystemBarsDarkIcons(enabled: Boolean) {
        // Both flags get the same value. isSystemBarsDarkIcons reports true only when both are
        // set.
        statusBarDarkContentEnabled = enabled
        navigationBarDarkContentEnabled = enabled
    }
}

/**
 * Black at 30% alpha. colorTransform composites it over the bar color, so white (1, 1, 1) becomes
 * about 0.7 per channel at full alpha.
 */
private val scrimColor: Color = Color(0f, 0f, 0f, 0.3f)

/**
 * Composites the scrim color over the given color.
 */
private val colorTransform: (Color) -> Color = { original ->
    scrimColor.compositeOver(original)
}

/**
 * Remembers and returns an instance of [SystemUiController].
 */
@Composable
fun rememberSystemUiController(): SystemUiController {
    // Keyed on the view, so a new controller is created only when the hosting view changes.
    val view = LocalView.current
    return remember(view) { AndroidSystemUiController(view) }
}
