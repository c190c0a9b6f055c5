package tech.torravel.fitapps_core.extention

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.concurrent.TimeUnit

/** Converts between java.time values and the epoch millis (dates) and nanos of day (times) they are stored as, in the device's zone. */
object DateConvertUtils {

    fun convertToTimestamp(date: LocalDate): Long =
        date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    fun convertToTimestamp(dateTime: LocalDateTime): Long =
        dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    fun convertToLocalDate(millis: Long): LocalDate = convertToLocalDateTime(millis).toLocalDate()

    fun convertToLocalDateTime(millis: Long): LocalDateTime =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())

    fun convertToNanoTimestamp(time: LocalTime): Long = time.toNanoOfDay()

    fun convertToLocalTime(nanos: Long): LocalTime = LocalTime.ofNanoOfDay(nanos)

    fun convertMillisToSeconds(millis: Long): Long = TimeUnit.MILLISECONDS.toSeconds(millis)
}
