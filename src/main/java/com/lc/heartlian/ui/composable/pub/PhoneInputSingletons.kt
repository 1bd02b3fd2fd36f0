/*
 * Stores a composable that shows a vertically scrollable column holding one HintTextField for
 * phone-number entry. The typed text lives in remembered local state and is written back through
 * onTextChange. The keyboard's search action shows a short toast built from the current text.
 */
package com.lc.heartlian.ui.composable.pub

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.lc.heartlian.BaseApplication
import com.lc.heartlian.R
import com.lc.heartlian.ui.theme.typography
import com.lc.heartlian.ui.theme.background
import com.ixrivan.mylibrary.utils.showShortToast

internal object PhoneInputSingletons {
    val content: @Composable () -> Unit = {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // remember keeps the typed value across recompositions; without it each recomposition
            // would reset the field to an empty string.
            var text by remember { mutableStateOf("") }
            // The unnamed 16.dp binds to the parameter right after hintLeftIcon, which Kotlin
            // allows only because every named argument before it is in its own position. Modifier
            // order matters: the first padding sits outside the rounded background, and the second
            // pads the content inside it.
            HintTextField(
                text = text,
                onTextChange = {
                    text = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp, 20.dp, 16.dp)
                    .height(50.dp)
                    .background(background, MaterialTheme.shapes.small)
                    .padding(horizontal = 16.dp),
                hintText = "请输入手机号",
                hintLeftIcon = R.drawable.ic_login_phone,
                16.dp,
                textStyle = typography.body2,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        showShortToast(BaseApplication.getInstance(), "搜索:" + text)
                    }
                )
            )
        }
    }
}
