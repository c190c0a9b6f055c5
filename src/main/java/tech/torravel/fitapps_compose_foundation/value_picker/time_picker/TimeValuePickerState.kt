package tech.torravel.fitapps_compose_foundation.value_picker.time_picker

import java.time.LocalTime

/**
 * Exposes the picker wheels and the time currently chosen on them.
 */
interface TimeValuePickerState {
    val wheels: List<TimeValuePickerWheel>

    val selectedTime: LocalTime
}
