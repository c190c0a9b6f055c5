/*
 * Holds the yyyy-MM-dd API date format and converts a date to epoch milliseconds at UTC midnight,
 * which getLocalDateFromMills turns back into the same date.
 */
package com.zenlevan.core.utils

import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

internal val apiDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

fun LocalDate.getMills(): Long {
    return this.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
}
