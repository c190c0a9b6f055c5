package com.zenlevan.components.product.widgets.value_picker.time

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import java.time.LocalTime

internal object ComposableSingletonsTimeValuePickerKt {
    /**
     * Reads LocalTime.now() when composed. onTimeUpdate drops every change, so the picker keeps
     * showing that time.
     */
    @JvmField
    internal var currentTimeValuePicker: @Composable () -> Unit = {
        val time = LocalTime.now()
        TimeValuePicker(
            time = time, onTimeUpdate = {}, modifier
            = Modifier
                .fillMaxWidth()
                .height(140.dp)
        )
    }
}
