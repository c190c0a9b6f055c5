/*
 * Formats times as lowercase text in either 24-hour or 12-hour form; when showZero is false, whole
 * hours drop their minutes, so 15:00 becomes "3 pm" in an English locale.
 */
package com.zenlevan.core.extensions

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

fun LocalTime.formatByTimeType(is24hourFormat: Boolean, showZero: Boolean = true): String =
    format(
        DateTimeFormatter.ofPattern(
            when {
                is24hourFormat -> "HH:mm"
                showZero -> "hh:mm a"
                else -> if (minute == 0) "h a" else "h:mm a"
            },
            Locale.getDefault()
        )
    ).lowercase()

fun LocalTime.formatTimeWithSeconds(): String =
    format(DateTimeFormatter.ofPattern("HH:mm:ss", Locale.UK)).lowercase()
