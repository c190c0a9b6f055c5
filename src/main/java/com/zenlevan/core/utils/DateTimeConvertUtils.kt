/*
 * Parses date-time strings into LocalDateTime, either as written or by reading them as UTC and
 * shifting them to the device's default zone.
 */
package com.zenlevan.core.utils

import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import tech.torravel.fitapps_core.extention.apiFormatter

object DateTimeConvertUtils {

    fun convertToDateTime(dateTimeStr: String, formatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME): LocalDateTime {
        return LocalDateTime.parse(dateTimeStr, formatter)
    }

    fun convertToDateTimeFromUtc(dateTimeUtc: String): LocalDateTime {
        val timezone = TimeZone.getTimeZone("UTC").toZoneId()
        // apiFormatter is given UTC as its zone, so the text is read as a UTC time.
        val formattedDateTime = apiFormatter.withZone(timezone)
        val zoneDateTime = ZonedDateTime.parse(dateTimeUtc, formattedDateTime)
        // Moves the instant into the device zone, e.g. 10:00 UTC becomes 12:00 where the default
        // zone is UTC+2.
        val localDateTime = zoneDateTime.withZoneSameInstant(TimeZone.getDefault().toZoneId()).toLocalDateTime()
        return localDateTime
    }
}
