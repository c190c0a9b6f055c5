/*
 * Declares the time picker state contract and its Compose entry point. The entry point picks the
 * 24-hour or 12-hour implementation and remembers it across recompositions.
 */
package tech.torravel.fitapps_compose_foundation.value_picker.time_picker

import android.text.format.DateFormat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.time.LocalTime
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface TimeValuePickerState {
    val wheels: List<TimeValuePickerWheel>

    val selectedTime: LocalTime
}

/**
 * Pads minute items to two digits for display, so "5" shows as "05". An item that is not an
 * integer throws on toInt.
 */
internal val minutesFormatter: (String) -> String = { minutes -> TWO_DIGIT_FORMAT.format(minutes.toInt()) }

@Composable
fun isSystemIn24HoursFormat(): Boolean {
    val context = LocalContext.current
    // Keyed on context, so the system setting is read again only when the context changes.
    return remember(context) {
        DateFormat.is24HourFormat(context)
    }
}

@Composable
fun rememberTimeValuePickerState(
    time: LocalTime = remember { LocalTime.now() },
    is24Hour: Boolean = isSystemIn24HoursFormat(),
    visibleItemsCount: Int = 2,
    itemHeight: Dp = 56.dp,
    context: CoroutineContext = EmptyCoroutineContext
): TimeValuePickerState {
    val density = LocalDensity.current
    // Compose remembers this scope and cancels it when the call leaves the composition. The scope
    // is handed to every wheel.
    val coroutineScope = rememberCoroutineScope(getContext = { context })

    // Keyed only on is24Hour and time. A new visibleItemsCount, itemHeight, density or coroutine
    // context keeps the existing state until one of these keys changes.
    return remember(is24Hour, time) {
        if (is24Hour) {
            TimeValuePickerStateImpl(
                initialTime = time,
                coroutineScope = coroutineScope,
                density = density,
                outsideItemCount = visibleItemsCount,
                itemHeight = itemHeight
            )
        } else {
            TimeValuePickerImperialStateImpl(
                initialTime = time,
                coroutineScope = coroutineScope,
                density = density,
                outsideItemCount = visibleItemsCount,
                itemHeight = itemHeight
            )
        }
    }
}

private const val HOURS_KEY = "hours"
private const val MINUTES_KEY = "minutes"
private const val PERIOD_KEY = "period"

private const val PM_STRING = "PM"
private const val AM_STRING = "AM"

private const val TWO_DIGIT_FORMAT = "%02d"
