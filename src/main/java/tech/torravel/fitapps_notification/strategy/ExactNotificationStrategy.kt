/*
 * Schedules a strategy's alarm at one wall-clock moment supplied by the subclass. It picks among
 * four AlarmManager calls using the exact-alarm permission and the idle flag, then reports the
 * moment as ScheduleInfo.Exact.
 */
package tech.torravel.fitapps_notification.strategy

import android.app.AlarmManager
import android.app.PendingIntent
import android.os.Build
import tech.torravel.fitapps_notification.data.ScheduleInfo

abstract class ExactNotificationStrategy : NotificationStrategy() {

    abstract suspend fun getTimeMillis(): Long

    final override suspend fun scheduleAlarm(
        alarmManager: AlarmManager,
        pendingIntent: PendingIntent
    ): ScheduleInfo? {
        // A time of zero or less means there is nothing to schedule, so no alarm is set and the
        // caller gets null.
        val timeMillis = getTimeMillis().takeIf { it > 0 } ?: return null
        // Without the exact alarm permission fall back to an inexact alarm
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            if (allowWhileIdle) {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeMillis, pendingIntent)
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, timeMillis, pendingIntent)
            }
        } else if (allowWhileIdle) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                timeMillis,
                pendingIntent
            )
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeMillis, pendingIntent)
        }
        // This records the requested time even when the alarm was set inexactly, so actual
        // delivery may come later.
        return ScheduleInfo.Exact(
            id = strategyId,
            allowWhileIdle = allowWhileIdle,
            triggerAt = timeMillis
        )
    }
}
