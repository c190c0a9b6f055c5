/*
 * Provides one composable lambda that stacks the project's SeekBar and Material's RangeSlider in a
 * full-width column, both over the 5..60 range. Each slider is bound to its own remembered range
 * state and followed by a text that echoes that state. Each onValueChange writes the new range
 * straight back into its state, so the matching text recomposes as the thumbs move.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RangeSlider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * RangeSlider is marked experimental in Material, so using it needs this opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
internal object `ComposableSingletons$SeekBarKt` {
    /**
     * Both states start at the full 5f..60f range. RangeSlider's steps = 10 adds ten interior
     * stops, which gives 12 positions spaced 55 / 11 = 5 apart (5, 10, …, 60).
     */
    internal val `lambda$1787888697`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                val value = remember { mutableStateOf(5f..60f) }
                SeekBar(
                    values = value.value,
                    onValueChange = { it1 -> value.value = it1 },
                    valueRange = 5f..60f,
                    steps = 11,
                )
                Text(
                    text = "value: ${value.value}",
                )
                Spacer(
                    modifier = Modifier.height(10.dp),
                )
                val value1 = remember { mutableStateOf(5f..60f) }
                RangeSlider(
                    value = value1.value,
                    onValueChange = { it1 -> value1.value = it1 },
                    valueRange = 5f..60f,
                    steps = 10,
                )
                Text(
                    text = "value: ${value1.value}",
                )
            }
        )
    }
}
