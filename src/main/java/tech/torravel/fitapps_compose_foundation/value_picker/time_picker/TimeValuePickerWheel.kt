/*
 * Pairs a string key with the ValuePickerState of strings that backs one time-picker wheel.
 */
package tech.torravel.fitapps_compose_foundation.value_picker.time_picker

import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerState

data class TimeValuePickerWheel(
    val key: String,
    val valuePickerStates: ValuePickerState<String>
)
