/*
 * Parses date-time strings into LocalDateTime, either directly with a formatter or as a UTC value
 * that is shifted to the device's default time zone.
 */
package com.zenlevan.core

import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone

import tech.torravel.fitapps_core.extention.apiFormatter

object DateTimeConvertUtils {

    fun convertToDateTime(
        dateTimeStr: String,
        formatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME
    ): LocalDateTime = LocalDateTime.parse(dateTimeStr, formatter)

    fun convertToDateTimeFromUtc(dateTimeUtc: String): LocalDateTime {
        // Giving the formatter the UTC zone makes text without an offset be read as UTC.
        val zoneUtc = apiFormatter.withZone(TimeZone.getTimeZone("UTC").toZoneId())
        val zonedDateTime = ZonedDateTime.parse(dateTimeUtc, zoneUtc)
        // Keeps the same instant and changes the zone, e.g. 12:00 UTC becomes 15:00 on a device
        // set to UTC+3.
        return zonedDateTime.withZoneSameInstant(TimeZone.getDefault().toZoneId()).toLocalDateTime()
    }

}
