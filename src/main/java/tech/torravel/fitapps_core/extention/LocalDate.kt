/*
 * Date helpers built on DateTimeFormatter. Shared patterns produce API and analytics strings, and
 * the functions format by pattern, produce the API string via a Date, and move a date to the start
 * of its locale's week.
 */
package tech.torravel.fitapps_core.extention

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale

/**
 * Has hour, minute and second fields, so formatting a LocalDate with it throws
 * UnsupportedTemporalTypeException. LocalDate.toApiFormat therefore goes through a Date.
 */
val apiFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
/**
 * The year, month and day are written as digits with no separators.
 */
val analyticsDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
val analyticsDayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd")
val analyticsMonthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MM")
val analyticsYearFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy")

fun LocalDate.isNotEqual(other: LocalDate) = !isEqual(other)

fun LocalDate.format(pattern: String): String =
    format(DateTimeFormatter.ofPattern(pattern))

/**
 * Builds a new formatter on each call. MMM is a month abbreviation in the default locale.
 */
fun LocalDate.toHumanDateFormat(format: String = "d-MMM-yyyy"): String {
    return format(DateTimeFormatter.ofPattern(format))
}

/**
 * Converts the date to a timestamp and wraps it in java.util.Date, and that Date's toApiFormat
 * extension produces the string.
 */
fun LocalDate.toApiFormat(): String =
    Date(DateConvertUtils.convertToTimestamp(this)).toApiFormat()

fun LocalDate.formatIsoLocal(): String = format(DateTimeFormatter.ISO_LOCAL_DATE)

/**
 * Sets the locale-dependent day-of-week field to 1. That gives the locale's first weekday within
 * the same week, for example Sunday for US and Monday for many European locales.
 */
fun LocalDate.withBeginOfWeek(): LocalDate = with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1L)
