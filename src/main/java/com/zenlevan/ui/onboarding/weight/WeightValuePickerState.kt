package com.zenlevan.ui.onboarding.weight

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.zenlevan.core.models.Units
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerState

/**
 * Each column has its own picker state, so a metric weight is read from both kgState and
 * kgDecimalState.
 */
interface WeightValuePickerState {
    val unitsState: ValuePickerState<Units>
    val lbState: ValuePickerState<Int>
    val kgState: ValuePickerState<Int>
    val kgDecimalState: ValuePickerState<Int>

    /**
     * This is composable, so it can only be called during composition.
     */
    @Composable
    fun rememberFormattedValue(units: Units): AnnotatedString
    /**
     * Value and unit get separate span styles, and every input may be null.
     */
    fun formatImperialSelectedValue(
        lb: Int?,
        valueSpanStyle: SpanStyle,
        unitSpanStyle: SpanStyle,
    ): AnnotatedString

    fun formatMetricSelectedValue(
        kg: Int?,
        kgDecimal: Int?,
        valueSpanStyle: SpanStyle,
        unitSpanStyle: SpanStyle,
    ): AnnotatedString
}
