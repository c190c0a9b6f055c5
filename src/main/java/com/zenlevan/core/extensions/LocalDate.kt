/*
 * Formats LocalDate values for display, compares them with today's date from the system clock, and
 * converts them to a Calendar at system-zone midnight.
 */
package com.zenlevan.core.extensions

import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Date
import java.util.Locale

val LocalDate.dayAndMonth: String
    get() = this.format(DateTimeFormatter.ofPattern("LLL dd"))

val LocalDate.dayMonthAndYear: String
    get() = this.format(DateTimeFormatter.ofPattern("LLL dd, yyyy"))

fun LocalDate.formatDayMonthYear(): String {
    return format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG))
}

fun LocalDate.isYesterday(): Boolean = this == LocalDate.now().minusDays(1)

fun LocalDate.toCalendar(): Calendar = Calendar.getInstance().apply {
    time = Date
        .from(atStartOfDay(ZoneId.systemDefault()).toInstant())
}

fun LocalDate.shortDayName(): String = dayOfWeek.getShortName()

/**
 * Uses the DayOfWeek ordinal, so Monday is 0 and Sunday is 6 whatever the locale.
 */
val LocalDate.weekDayIndex: Int
    get() = dayOfWeek.ordinal

fun LocalDate.isToday(): Boolean = this == LocalDate.now()

/**
 * Steps back to the locale's first day of the week, or stays put if the date already falls on it;
 * for example, a Wednesday in a Sunday-start locale gives the preceding Sunday.
 */
fun LocalDate.getLocalWeekStartDate(locale: Locale = Locale.getDefault()): LocalDate {
    val firstDayOfWeek = WeekFields.of(locale).firstDayOfWeek
    return this.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
}
