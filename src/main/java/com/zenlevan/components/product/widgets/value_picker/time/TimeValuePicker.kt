/*
 * Shows a time as wheel pickers built from rememberValuePickerState: hours, minutes and, only when
 * the device uses 12-hour format, an AM/PM column. The incoming LocalTime only seeds each wheel on
 * first composition; after that the wheels hold the selection. Their selected items are merged
 * back into a LocalTime, which goes to onTimeUpdate through SideKeyEffect. The device's 24-hour
 * setting picks both the hour range and how the period changes the hour.
 */
package com.zenlevan.components.product.widgets.value_picker.time

import android.text.format.DateFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.value_picker.FitPicker
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_compose_foundation.value_picker.rememberValuePickerState
import java.time.LocalTime

@Composable
fun TimeValuePicker(
    time: LocalTime,
    onTimeUpdate: (LocalTime) -> Unit,
    modifier: Modifier = Modifier,
    requiredHeight: Dp = 140.dp,
) {
    val context = LocalContext.current
    // Read once and remembered, so a change to the system setting while the picker is shown is not
    // seen here.
    val is24HourFormat = remember { DateFormat.is24HourFormat(context) }

    // Remembered with no key, so a later time argument does not move the wheel: 12:30 gives Pm,
    // 00:15 gives Am.
    val period = remember {
        if (time.hour >= 12) TimePeriod.Pm else TimePeriod.Am
    }
    val hoursState = rememberHoursState(is24HourFormat, hoursDeviceFormatted(time))
    val minutesState = rememberMinutesState(time.minute)
    val periodState = rememberTimeUnitsState(period)

    // Recomputed only when a wheel selection changes; a null hour or minute counts as 0.
    val inputTime = remember(hoursState.selectedItem, minutesState.selectedItem, periodState.selectedItem) {
        calculateInputTime(
            is24HourFormat = is24HourFormat,
            hoursState.selectedItem ?: 0,
            minutesState.selectedItem ?: 0,
            periodState.selectedItem,
        )
    }

    // Reports the merged time to the caller, keyed on inputTime.
    SideKeyEffect(inputTime) { onTimeUpdate(inputTime) }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        FitPicker(
            state = hoursState,
            modifier = Modifier.weight(1f),
            alignment = Alignment.End,
            contentPadding = PaddingValues(end = 32.dp),
            requiredHeight = requiredHeight,
        )
        FitPicker(
            state = minutesState,
            modifier = Modifier.weight(1f),
            alignment = Alignment.Start,
            contentPadding = PaddingValues(start = 32.dp),
            requiredHeight = requiredHeight,
        )

        // In 24-hour mode periodState still exists but is not shown, and calculateInputTime
        // ignores it.
        if (!is24HourFormat) {
            FitPicker(
                state = periodState,
                modifier = Modifier.weight(1f),
                alignment = Alignment.CenterHorizontally,
                contentPadding = PaddingValues(end = 32.dp),
                requiredHeight = requiredHeight,
            )
        }
    }
}

@Composable
private fun rememberHoursState(
    is24Format: Boolean,
    hour: Int,
) = rememberValuePickerState(
    items = remember(is24Format) {
        // 24-hour mode lists 0..23; 12-hour mode lists 1..12, matching what hoursDeviceFormatted
        // returns.
        if (is24Format) {
            (0..23).toList()
        } else {
            (1..12).toList()
        }
    },
    selectedItem = remember { hour },
    formatter = { it.toString() },
    outsideItemsCount = 2,
    itemHeight = 56.dp,
)

@Composable
private fun rememberMinutesState(minutes: Int) = rememberValuePickerState(
    items = remember { (0..59).toList() },
    selectedItem = remember { minutes },
    // Minutes are always shown with two digits
    formatter = { value: Int ->
        val text = value.toString()
        if (text.length == 1) "0$text" else text
    },
    outsideItemsCount = 2,
    itemHeight = 56.dp,
)

@Composable
private fun rememberTimeUnitsState(period: TimePeriod) = rememberValuePickerState(
    items = remember { TimePeriod.entries.toList() },
    selectedItem = remember { period },
    formatter = { it.periodString },
    outsideItemsCount = 2,
    itemHeight = 56.dp,
)

// Hour as shown on the device: 0..23 in 24-hour format, 1..12 otherwise
@Composable
private fun hoursDeviceFormatted(time: LocalTime): Int {
    // Reads the device setting itself rather than taking the flag from the caller.
    return if (DateFormat.is24HourFormat(LocalContext.current)) {
        time.hour
    } else {
        // 0 maps to 12 and 15 maps to 3, while 12 stays 12, so the result always falls in 1..12.
        when {
            time.hour == 0 -> 12
            time.hour > 12 -> time.hour % 12
            else -> time.hour
        }
    }
}

private fun calculateInputTime(
    is24HourFormat: Boolean,
    hour: Int,
    minutes: Int,
    timePeriod: TimePeriod?,
): LocalTime = if (is24HourFormat) {
    LocalTime.of(hour, minutes)
} else {
    // Because 12 % 12 is 0, 12 AM gives 00:00 and 12 PM gives 12:00, while 3 PM gives 15:00; a
    // null period counts as AM.
    LocalTime.of(hour % 12 + if (timePeriod == TimePeriod.Pm) 12 else 0, minutes)
}

@Preview
@Composable
private fun Preview() = FitTheme {
    // Seeds the picker with the current time and drops every update.
    TimeValuePicker(time = LocalTime.now(), onTimeUpdate = {})
}
