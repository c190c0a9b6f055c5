/*
 * Keeps the selection state of a weight picker split into a whole part and a one-digit decimal
 * part, and builds it from a unit system and a starting weight. rememberWeightValuePickerState
 * chooses the whole range by units and remembers two picker states. getWeightValue joins the two
 * selections back into a Double.
 */
package com.zenlevan.weight_tracker.ui.picker

import com.zenlevan.core.models.Units
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerState
import androidx.compose.runtime.Composable
import tech.torravel.fitapps_compose_foundation.value_picker.rememberValuePickerState
import tech.torravel.fitapps_core.extention.fractionPart

class WeightValuePickerState(
    val int: ValuePickerState<Int>,
    val fractional: ValuePickerState<Int>,
    val units: Units,
) {
    /**
     * The selections are joined as text, for example 72 and 5 give "72.5", which is 72.5. This
     * only works because the fraction range holds single digits.
     */
    fun getWeightValue(): Double = "${int.selectedItem}.${fractional.selectedItem}".toDouble()
}

private const val fractionMaxValue = 9
private const val fractionMinValue = 0

/**
 * Both ranges are inclusive: 19 to 149 for metric, 42 to 329 for imperial.
 */
private val weightMetricWholeRange = (19..149).toList()
private val weightImperialWholeRange = (42..329).toList()

private val weightFractionRange = (fractionMinValue.. fractionMaxValue).toList()

@Composable
fun rememberWeightValuePickerState(
    units: Units,
    preselectedWeight: Double,
): WeightValuePickerState {
    val wholeState = rememberValuePickerState(
        items = when (units) {
            Units.METRIC -> weightMetricWholeRange
            Units.IMPERIAL -> weightImperialWholeRange
        },
        selectedItem = preselectedWeight.toInt(),
        outsideItemsCount = 2,
    )
    val fractionState = rememberValuePickerState(
        items = weightFractionRange,
        selectedItem = preselectedWeight.fractionPart(),
        outsideItemsCount = 2,
    )
    return WeightValuePickerState(wholeState, fractionState, units)
}
