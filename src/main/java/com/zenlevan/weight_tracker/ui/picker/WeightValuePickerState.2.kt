package com.zenlevan.weight_tracker.ui.picker

import androidx.compose.runtime.Composable
import com.zenlevan.core.models.Units
import tech.torravel.fitapps_compose_foundation.value_picker.rememberValuePickerState
import tech.torravel.fitapps_core.extention.fractionPart

private const val fractionMaxValue = 9
private const val fractionMinValue = 0

/**
 * Whole-number wheel bounds, inclusive: metric 19 to 149, imperial 42 to 329.
 */
private val weightMetricWholeRange = (19..149).toList()
private val weightImperialWholeRange = (42..329).toList()

/**
 * The fraction wheel offers single digits 0 to 9.
 */
private val weightFractionRange = (fractionMinValue.. fractionMaxValue).toList()

@Composable
fun rememberWeightValuePickerState(
    units: Units,
    preselectedWeight: Double,
): WeightValuePickerState {
    val wholeState = rememberValuePickerState(
        values = when (units) {
            Units.METRIC -> weightMetricWholeRange
            Units.IMPERIAL -> weightImperialWholeRange
        },
        preselectedValue = preselectedWeight.toInt(),
        visibleItemsCount = 2,
    )
    val fractionState = rememberValuePickerState(
        values = weightFractionRange,
        preselectedValue = preselectedWeight.fractionPart(),
        visibleItemsCount = 2,
    )
    return WeightValuePickerState(wholeState, fractionState, units)
}
