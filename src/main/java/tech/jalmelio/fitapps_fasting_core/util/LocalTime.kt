/*
 * Formats a LocalTime by the device's 24-hour setting; in 12-hour mode, showZero false drops ":00"
 * on the hour, so 15:00 gives "3 pm" (English locale) instead of "03:00 pm".
 */
package tech.jalmelio.fitapps_fasting_core.util

import android.content.Context
import android.text.format.DateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

fun LocalTime.formatByTimeType(
    context: Context,
    showZero: Boolean = true
): String = DateTimeFormatter.ofPattern(
    when {
        DateFormat.is24HourFormat(context) -> "HH:mm"
        showZero -> "hh:mm a"
        minute == 0 -> "h a"
        else -> "h:mm a"
    },
    Locale.getDefault()
).format(this).lowercase(Locale.getDefault())
