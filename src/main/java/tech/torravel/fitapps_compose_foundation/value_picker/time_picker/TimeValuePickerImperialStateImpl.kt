/*
 * Holds the state of a 12-hour time picker with three wheels: hour (1–12), minute (0–59) and
 * AM/PM. Each wheel is backed by its own ValuePickerStateImpl, and all three share the same scope,
 * density, item height and outside item count. The initial LocalTime is split into 12-hour parts
 * to preselect each wheel. selectedTime joins the wheels' current items back into a 24-hour
 * LocalTime, so the keys given in createWheels must match the keys looked up there.
 */
package tech.torravel.fitapps_compose_foundation.value_picker.time_picker

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerStateImpl

internal data class TimeValuePickerImperialStateImpl(
    private val initialTime: LocalTime,
    private val coroutineScope: CoroutineScope,
    private val density: Density,
    private val outsideItemCount: Int,
    private val itemHeight: Dp,
) : TimeValuePickerState {

    /**
     * Built once at construction and ordered hours, minutes, period.
     */
    override val wheels: List<TimeValuePickerWheel> = createWheels()

    /**
     * derivedStateOf recomputes this when snapshot state read inside the block changes. For
     * example, the items "7", "30" and "PM" give 19:30.
     */
    override val selectedTime: LocalTime by derivedStateOf {
        wheels.associate {
            it.key to it.valuePickerStates.selectedItem
        }.let { map ->
            val hours = map["hours"]?.toInt() ?: throw IllegalArgumentException("hours not found")
            val minutes = map["minutes"]?.toInt() ?: throw IllegalArgumentException("minutes not found")
            // A missing period wheel falls back to AM, while a missing hour or minute wheel
            // throws.
            val period = map["period"] ?: "AM"
            LocalTime.of(hours12To24(hours, period), minutes)
        }
    }

    private fun createWheels(): List<TimeValuePickerWheel> {
        val hoursList = (1..12).toList().map { it.toString() }
        val minutesList = (0..59).toList().map { it.toString() }

        val hoursWheel = TimeValuePickerWheel(
            key = "hours",
            valuePickerStates = ValuePickerStateImpl(
                items = hoursList,
                preselectItemAt = hoursList.indexOf(
                    hours24To12(initialTime.hour).first.toString() // converting 24-hour time to 12
                ),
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
        val periodRange = listOf("AM", "PM")
        val periodWheel = TimeValuePickerWheel(
            key = "period",
            valuePickerStates = ValuePickerStateImpl(
                items = periodRange,
                preselectItemAt = periodRange.indexOf(hours24To12(initialTime.hour).second),
                formatter = { it },
                outsideItemsCount = outsideItemCount,
                itemHeight = itemHeight,
                density = density,
                coroutineScope = coroutineScope
            )
        )
        return listOf(hoursWheel, minutesWheel, periodWheel)
    }

    /**
     * AM 12 becomes 0 (midnight) and PM 12 stays 12. Any other PM hour adds 12, so 11 PM gives 23.
     */
    private fun hours12To24(hours12: Int, period: String): Int {
        return when {
            period == "AM" && hours12 == 12 -> 0
            period == "AM" -> hours12
            hours12 == 12 -> hours12
            else -> hours12 + 12
        }
    }

    /**
     * Inverse of hours12To24. For example, 0 gives 12 AM, 12 gives 12 PM, 15 gives 3 PM and 9
     * gives 9 AM.
     */
    private fun hours24To12(hours24: Int): Pair<Int, String> {
        return when {
            hours24 > 12 -> hours24 - 12 to "PM"
            hours24 == 0 -> hours24 + 12 to "AM"
            hours24 == 12 -> hours24 to "PM"
            else -> hours24 to "AM"
        }
    }
}
