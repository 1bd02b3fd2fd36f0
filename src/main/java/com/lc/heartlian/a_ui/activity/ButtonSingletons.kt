/*
 * Holds a shared composable lambda with a RowScope receiver that lays out a white h5 text label, a
 * 5 dp gap and a white add icon left to right. Any caller that supplies a RowScope, such as a
 * Material Button's content slot, can invoke it.
 */
package com.lc.heartlian.a_ui.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lc.heartlian.R
import com.lc.heartlian.ui.theme.typography

object ButtonSingletons {
    /**
     * The icon's content description is null, so accessibility services skip it and announce only
     * the text.
     */
    val content: (@Composable RowScope.() -> Unit) = {
        Text(
            text = "购买套餐",
            color = Color.White,
            style = typography.h5,
        )
        Spacer(modifier = Modifier.width(5.dp))
        Icon(
            painter =  painterResource(id = R.drawable.ic_add_white),
            contentDescription = null,
            tint = Color.White,
        )
    }
}
