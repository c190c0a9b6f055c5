/*
 * Holds remotely delivered reminder settings read with kotlinx.serialization, where every reminder
 * field may be missing from the payload; the companion helpers convert the reminder's hour:minute
 * strings and day indexes into java.time values for callers.
 */
package com.zenlevan.remote_config.model

import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

@Serializable
data class RemoteNotificationConfig(
    val reminders: List<Reminder>,
) {
    @Serializable
    @Suppress("MagicNumber")
    data class Reminder(
        @SerialName("reminder_id") val reminderId: String?,
        @SerialName("is_enabled") val isEnabled: Boolean?,
        @SerialName("random_time") val randomTime: RandomTime?,
        val days: List<Int>?,
        @SerialName("start_time") val startTime: String?,
        @SerialName("end_time") val endTime: String?,
        val interval: Int?,
    ) {
        @Serializable
        data class RandomTime(
            val start: String,
            val end: String,
        )

        companion object {
            fun parseTimeString(timeString: String?): LocalTime? {
                if (timeString == null) return null
                val parts = timeString.split(":")

                // Exactly one colon is required, so inputs such as "9:30:00" or "930" give null
                // instead of a partial time.
                if (parts.size != 2) {
                    return null
                }

                val hours = parts.first().toIntOrNull() ?: return null
                val minutes = parts.last().toIntOrNull() ?: return null

                // LocalTime.of throws for out-of-range values such as 24:00 or 9:75; the exception
                // is logged and the result becomes null.
                return runCatching { LocalTime.of(hours, minutes) }
                    .getOrElse { GlobalExceptionLogger.logException(it); null }
            }

            // Each day is a zero-based index into DayOfWeek.values(), which starts with Monday
            fun parseDays(days: List<Int>?): List<DayOfWeek> {
                val weeks = DayOfWeek.values()

                // Indexes outside 0..6 are dropped, so [0, 6, 7] becomes [MONDAY, SUNDAY], and a
                // null list yields an empty one.
                return days?.mapNotNull { weeks.getOrNull(it) }.orEmpty()
            }
        }
    }
}
