/*
 * Builds a two-button confirmation dialog on top of the Material AlertDialog, with a fixed-width
 * centered title and message, a thin top divider, and equal-width confirm and cancel text buttons
 * split by a short vertical line. A preview composable renders it with default texts and no-op
 * callbacks.
 */
package com.lc.heartlian.ui.composable.pub

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.lc.heartlian.ui.theme.divider
import com.lc.heartlian.ui.theme.secondary

@Composable
fun AlertDialogPreview() {
    // Only the two required callbacks are passed, so the title and button labels come from the
    // defaults and the message is empty.
    AlertDialog(
        onDismiss = {},
        onConfirm = {},
    )
}

/**
 * Holds no visibility state. Neither button closes the dialog, so the caller must stop composing
 * it inside onDismiss or onConfirm.
 */
@Composable
fun AlertDialog(
    title: String = "提示",
    content: String = "",
    positiveStr: String = "确定",
    negativeStr: String = "取消",
    properties: DialogProperties = DialogProperties(),
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // These named arguments match the Material AlertDialog, not this overload, so this calls the
    // library dialog; back-press or outside-tap dismissal, as allowed by properties, reaches
    // onDismiss.
    AlertDialog(
        properties = properties,
        onDismissRequest = onDismiss,
        text = {
            Text(
                text = content,
                modifier = Modifier.width(240.dp),
                color = secondary,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        },
        title = {
            Text(
                text = title,
                modifier = Modifier.width(240.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        },
        buttons = {
            Column(
                modifier = Modifier
                    .width(290.dp)
            ) {
                // The background comes after the padding, so the line is inset 12dp on each side:
                // in the 290dp column it draws 266dp wide.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .padding(horizontal = 12.dp)
                        .background(divider)
                )
                // Because its children carry weights, the Row takes the full 290dp, and each
                // button gets (290 - 0.5) / 2 = 144.75dp.
                Row {
                    // clickable sits before padding, so the 12dp vertical padding is part of the
                    // touch target.
                    Text(
                        text = positiveStr,
                        modifier = Modifier
                            .weight(1f)
                            .clickable(onClick = onConfirm)
                            .padding(vertical = 12.dp),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                    // 按钮之间的分隔线
                    Box(
                        modifier = Modifier
                            .width(0.5.dp)
                            .height(15.dp)
                            .background(divider)
                            .align(Alignment.CenterVertically)
                    )
                    // Shares onDismiss with onDismissRequest, so the caller cannot tell a cancel
                    // tap from a back-press or outside tap.
                    Text(
                        text = negativeStr,
                        modifier = Modifier
                            .weight(1f)
                            .clickable(onClick = onDismiss)
                            .padding(vertical = 12.dp),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                }

            }
        }
    )
}
