/*
 * Holds the API date pattern and converts a LocalDate to epoch milliseconds at midnight UTC.
 */
@file:JvmName("LocalDateUtilsKt")

package com.zenlevan.core

import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

internal val apiDateFormatter: DateTimeFormatter =
    (DateTimeFormatter.ofPattern("yyyy-MM-dd"))

fun LocalDate.getMills(): Long {
    // For example, 1970-01-02 gives 86400000.
    return this.atStartOfDay(ZoneOffset.UTC)
        .toInstant()
        .toEpochMilli()
}
