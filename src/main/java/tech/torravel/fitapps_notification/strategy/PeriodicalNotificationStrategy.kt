/*
 * Schedules a notification somewhere inside a daily time window on a date chosen by the subclass.
 * getPeriodMillis turns that date and the startAt/endAt times into millisecond bounds.
 * scheduleAlarm then either picks one random moment between them for an idle-allowed alarm or
 * hands the whole span to setWindow. It reports the result as Exact or Range to match.
 */
package tech.torravel.fitapps_notification.strategy

import android.app.AlarmManager
import android.app.PendingIntent
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import tech.torravel.fitapps_notification.data.PeriodMillis
import tech.torravel.fitapps_notification.data.ScheduleInfo
import tech.torravel.fitapps_notification.utils.extentions.DateConvertUtils

abstract class PeriodicalNotificationStrategy: NotificationStrategy() {

    protected abstract val startAt: LocalTime
    protected abstract val endAt: LocalTime

    protected abstract suspend fun getDate(): LocalDate?

    final override suspend fun scheduleAlarm(
        alarmManager: AlarmManager,
        pendingIntent: PendingIntent
    ): ScheduleInfo? {
        // With no date there is no period, so no alarm is set and the result is null.
        val p = getPeriodMillis() ?: return null

        return if (allowWhileIdle) {
            // Pick a random moment inside the period and schedule it as a single alarm
            val randomMillis = (p.startAt..p.endAt).random()
            alarmManager.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                randomMillis,
                pendingIntent
            )
            ScheduleInfo.Exact(
                id = strategyId,
                allowWhileIdle = allowWhileIdle,
                triggerAt = randomMillis
            )
        } else {
            // setWindow takes a start and a length rather than an end, hence endAt minus startAt.
            alarmManager.setWindow(
                AlarmManager.RTC_WAKEUP,
                p.startAt,
                p.endAt - p.startAt,
                pendingIntent
            )
            ScheduleInfo.Range(
                id = strategyId,
                allowWhileIdle = allowWhileIdle,
                triggerFrom = p.startAt,
                triggerTo = p.endAt,
            )
        }
    }

    private suspend fun getPeriodMillis(): PeriodMillis? {
        val startDate = getDate() ?: return null
        val startDateTime = LocalDateTime.of(startDate, startAt)
        // A period ending earlier in the day than it starts runs over midnight
        val endDateTime = if (startAt > endAt) {
            // For example, startAt 22:00 and endAt 06:00 on the 1st give a period from 22:00 on
            // the 1st to 06:00 on the 2nd.
            LocalDateTime.of(startDate.plusDays(1), endAt)
        } else {
            // Equal start and end times give a zero-length period, so both the random pick and the
            // window collapse to one instant.
            LocalDateTime.of(startDate, endAt)
        }

        val startAtMillis = DateConvertUtils.convertToTimestamp(startDateTime)
        val endAtMillis = DateConvertUtils.convertToTimestamp(endDateTime)

        return PeriodMillis(startAt = startAtMillis, endAt = endAtMillis)
    }

}
