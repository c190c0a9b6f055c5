package tech.torravel.fitapps_compose_foundation.date_picker

import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerState

/**
 * Holds one Int picker per date field. Nothing here checks that the three values form a valid
 * date.
 */
class DatePickerState(
    val dayPickerState: ValuePickerState<Int>,
    val monthPickerState: ValuePickerState<Int>,
    val yearPickerState: ValuePickerState<Int>,
)
