/*
 * Schedules a notification for a saved time of day, using NotificationStrategyInfo.Time as the
 * info this strategy stores. getTimeMillis reads the saved info and turns its time into an
 * epoch-millisecond trigger. updateInfo merges partial changes into that saved info under
 * updateInfoMutex, so two updateInfo calls cannot interleave their reads and writes.
 */
package tech.torravel.fitapps_notification.strategy.management_support

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_notification.data.NotificationPreferences
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo

public abstract class TimeNotificationStrategy(
    prefs: NotificationPreferences,
) : ManageNotificationStrategy<NotificationStrategyInfo.Time>(
    prefs,
    NotificationStrategyInfo.Time::class.java
) {

    /**
     * Returns the epoch millis of the next occurrence of the configured time,
     * moving it to the next day if it is less than a second away.
     */
    final override suspend fun getTimeMillis(): Long {
        val strategyInfo = getInfoOrDefault()

        val triggerDateTime = LocalDate.now().atTime(strategyInfo.time)

        // Example: with a configured time of 08:00, at 07:59:59.5 the trigger is less than a
        // second away, so it moves to tomorrow at 08:00; at 07:00 it stays today.
        val scheduledDateTime = if (triggerDateTime.isBefore(LocalDateTime.now().plusSeconds(1))) {
            triggerDateTime.plusDays(1)
        } else {
            triggerDateTime
        }

        val systemTimezone = ZoneId.systemDefault()
        val offset = systemTimezone.rules.getOffset(scheduledDateTime)
        val millis = scheduledDateTime.toInstant(offset).toEpochMilli()

        return millis
    }

    public suspend fun updateInfo(
        isEnabled: Boolean? = null,
        time: LocalTime? = null,
    ) {
        updateInfoMutex.withLock {
            val savedInfo = getInfoOrDefault()

            // A null argument keeps the saved value, so updateInfo(time = t) changes only the
            // time.
            setInfo(
                NotificationStrategyInfo.Time(
                    isEnabled = isEnabled ?: savedInfo.isEnabled,
                    time = time ?: savedInfo.time
                )
            )
        }
    }
}
