/*
 * Date helpers that list the days of the current week, turn epoch milliseconds into a date and
 * parse API date strings.
 */
package com.zenlevan.core

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

import tech.torravel.fitapps_core.extention.withBeginOfWeek

object LocalDateUtils {

    fun daysForWeekByLocal(): List<DayOfWeek> {
        val currentDate: LocalDate = LocalDate.now()
        // The list is seven consecutive days from withBeginOfWeek's result, so its order follows
        // that start day.
        val startOfWeek: LocalDate = currentDate.withBeginOfWeek()
        return generateSequence(startOfWeek) { it.plusDays(1) }
            .map { it.dayOfWeek }
            .take(7)
            .toList()
    }

    fun getLocalDateFromMills(
        mills: Long?
    ): LocalDate {
        // Millis are read in UTC, e.g. 0 gives 1970-01-01, and a null value falls back to today in
        // the system zone.
        return mills?.let {
            Instant.ofEpochMilli(mills)
                .atZone(ZoneOffset.UTC)
                .toLocalDate()
        } ?: run {
            LocalDate.now()
        }
    }

    /**
     * The default pattern is yyyy-MM-dd, e.g. "2020-03-05".
     */
    fun getDateFromApi(date: String, formatter: DateTimeFormatter = apiDateFormatter): LocalDate {
        return LocalDate.parse(date, formatter)
    }
}
