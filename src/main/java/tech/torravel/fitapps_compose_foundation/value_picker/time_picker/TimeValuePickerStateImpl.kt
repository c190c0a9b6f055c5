/*
 * Holds the state of a 24-hour time picker with an hour wheel (0–23) and a minute wheel (0–59).
 * Each wheel is a ValuePickerStateImpl built with the shared scope, density, item height and
 * outside item count. The wheels are preselected from the initial time, and selectedTime reads
 * their current items back into a LocalTime.
 */
package tech.torravel.fitapps_compose_foundation.value_picker.time_picker

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerStateImpl

internal data class TimeValuePickerStateImpl(
    private val initialTime: LocalTime,
    private val coroutineScope: CoroutineScope,
    private val density: Density,
    private val outsideItemCount: Int,
    private val itemHeight: Dp,
) : TimeValuePickerState {

    override val wheels: List<TimeValuePickerWheel> = createWheels()

    /**
     * The hour item is already in 24-hour form, so it goes straight into LocalTime.of; for
     * example, "0" and "5" give 00:05. Both keys are required, and a missing one throws
     * IllegalArgumentException.
     */
    override val selectedTime: LocalTime by derivedStateOf {
        wheels.associate {
            it.key to it.valuePickerStates.selectedItem
        }.let { map ->
            val hours = map["hours"]?.toInt() ?: throw IllegalArgumentException("hours not found")
            val minutes = map["minutes"]?.toInt() ?: throw IllegalArgumentException("minutes not found")
            LocalTime.of(hours, minutes)
        }
    }

    private fun createWheels(): List<TimeValuePickerWheel> {
        val hoursList = (0..23).toList().map { it.toString() }
        val minutesList = (0..59).toList().map { it.toString() }

        val hoursWheel = TimeValuePickerWheel(
            key = "hours",
            valuePickerStates = ValuePickerStateImpl(
                items = hoursList,
                preselectItemAt = hoursList.indexOf(initialTime.hour.toString()),
                formatter = { it },
                outsideItemsCount = outsideItemCount,
                itemHeight = itemHeight,
                density = density,
                coroutineScope = coroutineScope
            )
        )
        val minutesWheel = TimeValuePickerWheel(
            key = "minutes",
            valuePickerStates = ValuePickerStateImpl(
                items = minutesList,
                preselectItemAt = minutesList.indexOf(initialTime.minute.toString()),
                formatter = minutesFormatter,
                outsideItemsCount = outsideItemCount,
                itemHeight = itemHeight,
                density = density,
                coroutineScope = coroutineScope
            )
        )
        return listOf(hoursWheel, minutesWheel)
    }
}
