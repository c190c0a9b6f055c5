package com.zenlevan.ui.onboarding.height

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.zenlevan.core.models.Units
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerState

/**
 * The foot and inch states serve imperial entry, cmState serves metric entry, and unitsState holds
 * the chosen system.
 */
interface HeightValuePickerState {
    val footState: ValuePickerState<Int>
    val inchState: ValuePickerState<Int>
    val unitsState: ValuePickerState<Units>
    val cmState: ValuePickerState<Int>

    @Composable
    fun rememberFormattedValue(units: Units?): AnnotatedString
    fun formatMetricSelectedValue(
        cm: Int?,
        valueSpanStyle: SpanStyle,
        unitSpanStyle: SpanStyle
    ): AnnotatedString

    /**
     * footInch is (feet, inches). A single span style covers the whole imperial text.
     */
    fun formatImperialSelectedValue(
        footInch: Pair<Int?, Int?>,
        spanStyle: SpanStyle,
    ): AnnotatedString
}
