/*
 * Shows a sleep-time range editor, with a top bar holding cancel and confirm actions above four
 * wheel columns for start hour, start minute, end hour and end minute. TimeRangeDialog keeps the
 * four selected values as Compose state and passes them down to TimeWheelPicker. TimeWheelPicker
 * reports each column change back as an index plus a value. The dialog updates the matching state,
 * recomposition feeds it back into the wheels, and only the confirm action hands the values to
 * onDismiss.
 */
package com.lc.heartlian.ui.composable.pub

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lc.heartlian.ui.theme.AppTheme
import com.lc.heartlian.ui.theme.bodyLarge
import com.lc.heartlian.ui.theme.bodyMedium
import com.lc.heartlian.ui.theme.primaryVariant

/**
 * The defaults describe a 22:00 to 07:00 range. The end may be earlier than the start and nothing
 * here compares the two, so a range that crosses midnight is passed through unchanged.
 */
@Composable
fun TimeRangeDialog(
    startH: Int = 22,
    startM: Int = 0,
    endH: Int = 7,
    endM: Int = 0,
    onDismiss: (isSave: Boolean, sh: Int, sm: Int, eh: Int, em: Int) -> Unit
) {
    // remember has no key, so the four arguments only seed the state on first composition. If the
    // caller later passes different values, the current selection is not reset.
    var selectHour by remember { mutableStateOf(startH) }
    var selectMinute by remember { mutableStateOf(startM) }
    var endHour by remember { mutableStateOf(endH) }
    var endMinute by remember { mutableStateOf(endM) }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Confirm reports isSave = true with the current four selections. Back reports false with
        // all zeros, so callers must check isSave before using the times.
        TopBar(
            "选择睡眠时间",
            endText = "确定",
            endClick = { onDismiss(true, selectHour, selectMinute, endHour, endMinute) },
            onBack = { onDismiss(false, 0, 0, 0, 0) }
        )
        // 时间选择器标题行
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "开始时间",
                color = primaryVariant,
                style = bodyLarge
            )
            Spacer(modifier = Modifier)
            Text(
                text = "结束时间",
                color = primaryVariant,
                style = bodyLarge
            )
        }
        // The wheels receive the state values, not the original arguments, so each change goes
        // through onChange, updates the state here and recomposes the wheels with the new value.
        TimeWheelPicker(
            startH = selectHour,
            startM = selectMinute,
            endH = endHour,
            endM = endMinute
        ) { index, item ->
            // index: 0 开始小时, 1 开始分钟, 2 结束小时, 3 结束分钟
            when (index) {
                // An index outside 0..3 matches no branch, so the when changes nothing.
                0 -> selectHour = item
                1 -> selectMinute = item
                2 -> endHour = item
                3 -> endMinute = item
            }
        }
    }
}

@Composable
@Preview
private fun PreviewTimeRangeDialog() = AppTheme {
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.LightGray),
        verticalArrangement = Arrangement.Center
    ) {
        Row {
            // The preview only prints the values and ignores isSave, so a cancel prints 0:0 for
            // both lines.
            TimeRangeDialog(onDismiss = { isSave: Boolean, sh: Int, sm: Int, eh: Int, em: Int ->
                println("开始时间: $sh:$sm")
                println("结束时间: $eh:$em")
            })
        }
    }
}

/**
 * The fixed indices 0 to 3 tie each wheel to a when branch in TimeRangeDialog. If the wheels are
 * reordered, those indices must be kept in step.
 */
@Composable
private fun TimeWheelPicker(
    startH: Int,
    startM: Int,
    endH: Int,
    endM: Int,
    onChange: (index: Int, newTime: Int) -> Unit
) {

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Hours span 0..23 and minutes 0..59. The four weighted wheels split the width left
            // over once the unweighted separator text and its padding are measured.
            WheelTextPicker(
                modifier = Modifier.weight(1f),
                formatter = { "${it}时" },
                value = startH,
                onValueChange = { onChange(0, it) },
                range = 0..23
            )

            WheelTextPicker(
                modifier = Modifier.weight(1f),
                formatter = { "${it}分" },
                value = startM,
                onValueChange = { onChange(1, it) },
                range = 0..59
            )

            Text(
                text = "至",
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .align(Alignment.CenterVertically),
                style = bodyMedium,
                textAlign = TextAlign.Center
            )

            WheelTextPicker(
                modifier = Modifier.weight(1f),
                formatter = { "${it}时" },
                value = endH,
                onValueChange = { onChange(2, it) },
                range = 0..23
            )

            WheelTextPicker(
                modifier = Modifier.weight(1f),
                formatter = { "${it}分" },
                value = endM,
                onValueChange = { onChange(3, it) },
                range = 0..59
            )
        }
        // 选中行上下的分割线
        Box(
            Modifier
                .fillMaxWidth()
                .height(38.dp)
                .align(Alignment.Center)
        ) {
            // With no alignment, this Divider sits at the Box's default top-start position.
            // Together with the bottom one, the two lines bound a 38 dp band centred over the
            // wheels.
            Divider(
                modifier = Modifier.padding(horizontal = 15.dp)
            )
            Divider(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .align(Alignment.BottomCenter)
            )
        }
    }
}
