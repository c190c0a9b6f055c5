/*
 * Converts between epoch milliseconds and LocalDateTime using the device's default time zone, so
 * results depend on the system zone.
 */
package tech.torravel.fitapps_notification.utils.extentions

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

object DateConvertUtils {
    fun convertToLocalDateTime(time: Long): LocalDateTime {
        return Instant.ofEpochMilli(time)
            .atZone(ZoneId.systemDefault())
            .toLocalDateTime()
    }

    /**
     * The offset comes from the zone rules for this local time itself.
     */
    fun convertToTimestamp(dateTime: LocalDateTime): Long {
        return dateTime
            .toInstant(ZoneId.systemDefault().rules.getOffset(dateTime))
            .toEpochMilli()
    }
}
