/*
 * Wheel picker over an IntRange, built as a LazyColumn three rows tall with one blank spacer row
 * above the values and one below. Because of those spacers, the first visible item index equals
 * the offset of the value in the middle row. Snap fling lines the rows up. When scrolling stops,
 * the effect reports the middle value if it differs from the current one.
 */
package com.lc.heartlian.ui.composable.pub

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lc.heartlian.ui.theme.bodyMedium

/**
 * Three 38dp rows; the middle row is the selected value. Reports the value when scrolling stops.
 */
@Composable
fun WheelTextPicker(
    modifier: Modifier,
    formatter: (Int) -> String,
    value: Int,
    onValueChange: (Int) -> Unit,
    range: IntRange
) {
    val itemHeight = 38.dp
    // The start index is value minus range.first, clamped into the list. For range 0..23, a value
    // of 30 starts at index 23 and a value of -1 at index 0. This is only read on first
    // composition, so later changes to value do not move the wheel. An empty range makes coerceIn
    // throw, because its upper bound would be -1.
    val state = rememberLazyListState((value - range.first).coerceIn(0, range.count() - 1))
    // rememberUpdatedState lets the effect read the latest value and callback without restarting
    // when they change.
    val current by rememberUpdatedState(value)
    val onChange by rememberUpdatedState(onValueChange)
    // Keyed on isScrollInProgress and range, so the effect reruns whenever scrolling starts or
    // stops and whenever the range changes.
    LaunchedEffect(state.isScrollInProgress, range) {
        if (!state.isScrollInProgress) {
            // With range 0..59, a first visible index of 5 shows items 5 to 7. Item 6 is in the
            // middle and holds value 5, because item 0 is the spacer. The cap keeps the result at
            // or below range.last.
            val selected = (range.first + state.firstVisibleItemIndex).coerceAtMost(range.last)
            // Only changes are reported, so settling back on the current value does not call
            // onValueChange.
            if (selected != current) onChange(selected)
        }
    }
    LazyColumn(
        modifier = modifier.height(itemHeight * 3),
        state = state,
        flingBehavior = rememberSnapFlingBehavior(state),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top spacer lets the first value scroll into the middle row, and the matching bottom
        // spacer does the same for the last value.
        item { Spacer(Modifier.height(itemHeight)) }
        items(range.count()) {
            Box(Modifier.fillMaxWidth().height(itemHeight), contentAlignment = Alignment.Center) {
                // formatter receives the value, not the row index. For range 5..10, the first row
                // shows formatter(5).
                Text(formatter(range.first + it), style = bodyMedium)
            }
        }
        item { Spacer(Modifier.height(itemHeight)) }
    }
}
