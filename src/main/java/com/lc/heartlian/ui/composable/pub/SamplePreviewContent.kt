package com.lc.heartlian.ui.composable.pub

import androidx.compose.runtime.Composable

// Preview content: DatePickerDialog with default values and a no-op callback.
val SamplePreviewContent: @Composable () -> Unit = {
    DatePickerDialog { _, _, _, _ -> }
}
