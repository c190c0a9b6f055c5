/*
 * Computes the epoch-millisecond time of the next notification that repeats at a fixed interval
 * inside a daily start/end window, and lets callers change that window. getTimeMillis reads the
 * stored info, finds the nearest future slot with getNearestTimeInFuture and converts it using the
 * system zone's offset. updateInfo does its read-merge-write while holding updateInfoMutex, so
 * concurrent updates are applied one after another.
 */
package tech.torravel.fitapps_notification.strategy.management_support

import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import kotlin.sequences.sequence
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_notification.data.NotificationPreferences
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo

abstract class IntervalNotificationStrategy(
    prefs: NotificationPreferences,
) : ManageNotificationStrategy<NotificationStrategyInfo.Interval>(
    prefs = prefs,
    infoClass = NotificationStrategyInfo.Interval::class.java,
) {

    final override suspend fun getTimeMillis(): Long {
        val info = getInfoOrDefault()
        val intervalTime = getNearestTimeInFuture(
            startTime = info.startTime,
            endTime = info.endTime,
            interval = info.intervalSeconds,
        )
        return intervalTime
            .toInstant(ZoneId.systemDefault().rules.getOffset(intervalTime))
            .toEpochMilli()
    }

    /**
     * Null arguments keep the previously stored value; the interval is stored as whole seconds, so
     * any fraction of a second is dropped.
     */
    suspend fun updateInfo(
        isEnabled: Boolean? = null,
        startTime: LocalTime? = null,
        endTime: LocalTime? = null,
        interval: Duration? = null,
    ) {
        updateInfoMutex.withLock {
            val prevInfo = getInfoOrDefault()
            setInfo(
                NotificationStrategyInfo.Interval(
                    isEnabled = isEnabled ?: prevInfo.isEnabled,
                    startTime = startTime ?: prevInfo.startTime,
                    endTime = endTime ?: prevInfo.endTime,
                    intervalSeconds = interval?.seconds ?: prevInfo.intervalSeconds
                )
            )
        }
    }

    private fun getNearestTimeInFuture(
        startTime: LocalTime,
        endTime: LocalTime,
        interval: Long,
    ): LocalDateTime {
        val currentTime = LocalTime.now()
        val currentDate = LocalDate.now()
        val startDateTime: LocalDateTime
        val endDateTime: LocalDateTime

        when {
            // Same-day window, for example 09:00–18:00, anchored to today.
            startTime < endTime -> {
                startDateTime = currentDate.atTime(startTime)
                endDateTime = currentDate.atTime(endTime)
            }
            // The window crosses midnight (for example 22:00–02:00) and has already started, so at
            // 23:00 it ends at 02:00 tomorrow.
            currentTime > startTime -> {
                startDateTime = currentDate.atTime(startTime)
                endDateTime = currentDate.plusDays(1).atTime(endTime)
            }
            else -> {
                startDateTime = currentDate.minusDays(1L).atTime(startTime)
                endDateTime = currentDate.atTime(endTime)
            }
        }

        // Endless sequence of notification times starting at the window start, one interval apart
        val notificationTimes = sequence {
            var element = startDateTime
            while (true) {
                yield(element)
                element = element.plusSeconds(interval)
            }
        }

        return notificationTimes
            .first { it > LocalDateTime.now() }
            .let {
                // With 09:00–18:00 every 2 hours at 18:30, the first future slot is 19:00, which
                // is after the end, so the result is the next day's 09:00.
                if (it > endDateTime) {
                    startDateTime.plusDays(1L)
                } else {
                    it
                }
            }
    }

}
