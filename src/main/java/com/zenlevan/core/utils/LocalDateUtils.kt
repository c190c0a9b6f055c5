/*
 * Parses API dates, lists the weekdays in week order and turns epoch milliseconds into UTC dates.
 */
package com.zenlevan.core.utils

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import tech.torravel.fitapps_core.extention.withBeginOfWeek

object LocalDateUtils {

    fun getDateFromApi(date: String, formatter: DateTimeFormatter = apiDateFormatter): LocalDate {
        return LocalDate.parse(date, formatter)
    }

    fun daysForWeekByLocal(): List<DayOfWeek> {
        val localDate = LocalDate.now()
        // Starts at the week's first day as given by withBeginOfWeek and takes seven consecutive
        // days, so each DayOfWeek appears once.
        val daysOfWeek = generateSequence(localDate.withBeginOfWeek()) { date ->
            date.plusDays(1)
        }.map { it.dayOfWeek }
            .take(7)
            .toList()
        return daysOfWeek
    }

    fun getLocalDateFromMills(mills: Long?): LocalDate {
        // Null falls back to today in the default zone, while other values are read in UTC, so the
        // two can differ near midnight.
        val date = if (mills != null) {
            Instant.ofEpochMilli(mills).atZone(ZoneOffset.UTC).toLocalDate()
        } else {
            LocalDate.now()
        }
        return date
    }

}
