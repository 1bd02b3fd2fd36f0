/*
 * Builds a demo column with string resources, a bar styled from dimension and color resources, and
 * two checkbox rows that each keep their own remembered boolean. The rows differ in where clicks
 * are handled: the first row is toggleable and its checkbox is passive, while the second row is
 * clickable and its checkbox also handles its own taps. Both states live in the composition, so
 * they reset when this content leaves it.
 */
package com.lc.heartlian.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lc.heartlian.R

object AgreementSingletons {
    val content: (@Composable () -> Unit) = {
        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            Text(text = stringResource(id = R.string.app_name))
            // The extra arguments fill the resource string's format placeholders in order.
            Text(text = stringResource(id = R.string.congratulate, "New Year", 2021))
            Box(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.act_padding_h))
                    .background(colorResource(id = R.color.colorPrimary))
            )


            /*Checkbox + Text*/
            //state
            var checked by remember { mutableStateOf(false) }
            // Role.Checkbox makes the whole row announce as one checkbox. Flipping checked matches
            // toggleable's argument, which is always the negated value.
            Row(
                Modifier
                    .toggleable(
                        value = checked,
                        role = Role.Checkbox,
                        onValueChange = { checked = !checked }
                    )
                    .padding(16.dp)
                    .fillMaxWidth()
            ) {
                // weight(1f) lets the label take the remaining width, which pushes the checkbox to
                // the row's end.
                Text(
                    text = "Option",
                    modifier = Modifier.weight(1f),
                )
                // A null onCheckedChange leaves clicks to the row, so one tap toggles only once.
                Checkbox(
                    checked = checked,
                    onCheckedChange = null,
                )
            }

            /*Checkbox  + Text*/
            //state
            var check by remember { mutableStateOf(false) }
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable {
                        // A click anywhere in the row flips check. Taps on the checkbox itself go
                        // to its own onCheckedChange instead.
                        check = !check
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                //Checkbox
                Checkbox(
                    checked = check,
                    onCheckedChange = { check = it },
                )
                Spacer(modifier = Modifier.width(4.dp))
                //Text
                Text("已认真阅读以上协议, 并确认注销账户")
            }
        }
    }
}
