package com.zenlevan.weight_tracker.ui.picker

import com.zenlevan.core.models.Units

import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerState

class WeightValuePickerState(
    val int: ValuePickerState<Int>,
    val fractional: ValuePickerState<Int>,
    val units: Units,
) {
    /**
     * Joins the digits as text: int 72 and fractional 5 give 72.5; fractional 12 gives 72.12.
     */
    fun getWeightValue(): Double = "${int.selectedItem}.${fractional.selectedItem}".toDouble()
}
