/*
 * Formats a date-time as "today", "yesterday" or "tomorrow" plus the time in the device's 12- or
 * 24-hour style when it is within one calendar day of now; otherwise it uses a short localized
 * date and time.
 */
package com.zenlevan.fasting.utils.extensions

import android.content.Context
import android.text.format.DateFormat

import com.zenlevan.core.extensions.formatByTimeType

import common.R

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit

fun LocalDateTime.getRelativeDayTime(context: Context): String {
    val is24HourFormat = DateFormat.is24HourFormat(context)
    val currentDate = LocalDate.now()
    val dateToFormat = this.toLocalDate()
    val timeString = this.toLocalTime().formatByTimeType(is24HourFormat)

    // Counts calendar dates, not hours: 23:59 yesterday gives -1, and any later date gives a
    // positive count.
    var daysBetween = ChronoUnit.DAYS.between(currentDate, dateToFormat)
    if (daysBetween == 0L) return "${context.getString(R.string.today)}, $timeString"
    if (daysBetween == -1L) return "${context.getString(R.string.yesterday)}, $timeString"
    if (daysBetween == 1L) return "${context.getString(R.string.tomorrow)}, $timeString"

    // Dates two or more days away use the locale's short style, which follows its own time pattern
    // rather than the 24-hour setting read above.
    val dateWithYearFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
    return this.format(dateWithYearFormatter)
}
