/*
 * Implements SystemUiController on top of the hosting Activity's Window and a
 * WindowInsetsControllerCompat bound to the given view. At construction it finds the Window by
 * walking the view's context chain, and fails if there is none. Bar visibility is changed by
 * showing or hiding inset types through the insets controller, and the dark-icon properties read
 * and write its light-appearance flags. The color setters first apply the icon flag and only then
 * write the bar color to the Window, so the color step can check whether the flag took effect.
 */
package com.google.accompanist.systemuicontroller

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * A class which provides easy-to-use utilities for updating the System UI bar
 * colors within Jetpack Compose.
 *
 * You can retrieve an instance of this class by using the
 * [rememberSystemUiController] function.
 */
class AndroidSystemUiController(private val view: View) : SystemUiController {

    /**
     * Throws IllegalArgumentException with this message when findWindow returns null, so this
     * controller cannot be built for a view whose context does not lead to an Activity.
     */
    private val window: Window = requireNotNull(view.context.findWindow()) {
        "The Compose View must be hosted in an Activity with a Window!"
    }

    private val insetsController = WindowInsetsControllerCompat(window, view)

    /**
     * Reads false when the view has no root insets, for example before it is attached, and not
     * only when the bar is hidden.
     */
    override val isStatusBarVisible: Boolean
        get() = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.statusBars())
            ?: false

    override fun setStatusBarVisible(visible: Boolean) {
        if (visible) {
            insetsController.show(WindowInsetsCompat.Type.statusBars())
        } else {
            insetsController.hide(WindowInsetsCompat.Type.statusBars())
        }
    }

    override val isNavigationBarVisible: Boolean
        get() = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.navigationBars())
            ?: false

    override fun setNavigationBarVisible(visible: Boolean) {
        if (visible) {
            insetsController.show(WindowInsetsCompat.Type.navigationBars())
        } else {
            insetsController.hide(WindowInsetsCompat.Type.navigationBars())
        }
    }

    /**
     * Below API 29 this always reads false, and setNavigationBarContrastEnforced does nothing.
     */
    override val isNavigationBarContrastEnforced: Boolean
        get() =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    window.isNavigationBarContrastEnforced

    override fun setNavigationBarContrastEnforced(enforced: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = enforced
        }
    }

    /**
     * A "light appearance" bar is one drawn with dark icons, which is why the light-appearance
     * flag backs this property.
     */
    override var statusBarDarkContentEnabled: Boolean
        get() = insetsController.isAppearanceLightStatusBars
        set(value) {
            insetsController.isAppearanceLightStatusBars = value
        }

    override var navigationBarDarkContentEnabled: Boolean
        get() = insetsController.isAppearanceLightNavigationBars
        set(value) {
            insetsController.isAppearanceLightNavigationBars = value
        }

    override fun setStatusBarColor(
        color: Color,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        // This must run before the color is chosen, because the check below reads the flag back.
        // If the flag did not take effect, the color is passed through
        // transformColorForLightContent so dark icons are not needed for contrast.
        statusBarDarkContentEnabled = darkIcons
        window.statusBarColor = when {
            darkIcons && !insetsController.isAppearanceLightStatusBars ->
                transformColorForLightContent(color)
            else -> color
        }.toArgb()
    }

    override fun setNavigationBarColor(
        color: Color,
        darkIcons: Boolean,
        navigationBarContrastEnforced: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        navigationBarDarkContentEnabled = darkIcons
        setNavigationBarContrastEnforced(navigationBarContrastEnforced)
        window.navigationBarColor = when {
            darkIcons && !insetsController.isAppearanceLightNavigationBars ->
                transformColorForLightContent(color)
            else -> color
        }.toArgb()
    }

    /**
     * Goes inward through baseContext links and returns the window of the first Activity it finds.
     * It returns null when the chain ends without reaching an Activity.
     */
    private fun Context.findWindow(): Window? {
        var context = this
        while (context is ContextWrapper) {
            if (context is Activity) return context.window
            context = context.baseContext
        }
        return null
    }
}
