/*
 * Supplies a row-scoped composable lambda that draws one white body1 label, stretched to the full
 * row width and centered, so the text stays centered however wide the calling row or button is.
 */
package com.lc.heartlian.a_ui.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.lc.heartlian.ui.theme.typography

object CancelAccountSingletons {
    val content: (@Composable RowScope.() -> Unit) = {
        Text(
            text = "注销账户",
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = typography.body1,
        )
    }
}
