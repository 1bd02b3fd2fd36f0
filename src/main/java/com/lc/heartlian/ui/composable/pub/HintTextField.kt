/*
 * Wraps BasicTextField in a decoration row made of a leading icon, a spacer and a Box where the
 * hint sits under the input. The field is fully controlled. It shows text and reports each edit
 * through onTextChange, so the caller has to store the new value and pass it back, or typing
 * appears to do nothing.
 */
package com.lc.heartlian.ui.composable.pub

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Single-line field with a leading icon; the hint shows while the text is empty.
 */
@Composable
fun HintTextField(
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier,
    hintText: String,
    @DrawableRes hintLeftIcon: Int,
    iconSpacing: Dp,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions
) {
    // singleLine keeps the text on one line, so it scrolls sideways and does not wrap.
    BasicTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = modifier,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(Modifier.fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it.
                Image(painter = painterResource(hintLeftIcon), contentDescription = null)
                // The gap between the icon and the start of the text is exactly iconSpacing, for
                // example 8.dp.
                Spacer(Modifier.width(iconSpacing))
                Box {
                    // The hint uses the same textStyle as the input and is drawn first, so the
                    // input and cursor draw over it. The hint disappears as soon as one character
                    // is typed.
                    if (text.isEmpty()) Text(hintText, style = textStyle)
                    // innerTextField has to be called exactly once inside decorationBox, or the
                    // editable text is not shown.
                    innerTextField()
                }
            }
        }
    )
}
