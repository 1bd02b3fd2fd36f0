package com.lc.heartlian.a_ui.activity

import androidx.compose.runtime.Composable
import com.lc.heartlian.ui.theme.AppTheme

// Shows the sleep monitoring home screen inside the app theme
@Composable
fun Preview() {
    // AppTheme must wrap the content so the theme's colours and typography reach every composable
    // inside it.
    AppTheme {
        ActivitySingletons.content()
    }
}
