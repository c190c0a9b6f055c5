/*
 * Schedules one notification at a local time set by the caller. scheduleOnce keeps the time in
 * memory and asks the scheduler to reschedule this strategy. getTimeMillis turns that time into
 * epoch milliseconds for the base scheduleAlarm.
 */
package tech.torravel.fitapps_notification.strategy.management_support

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_notification.NotificationScheduler
import tech.torravel.fitapps_notification.data.NotificationPreferences
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo.Basic

@RequiresApi(Build.VERSION_CODES.O)
abstract class ManualNotificationStrategy(
    prefs: NotificationPreferences
) : ManageNotificationStrategy<Basic>(prefs, Basic::class.java) {

    /**
     * Starts as null in each new instance, so until scheduleOnce runs, getTimeMillis returns
     * UNDEFINED_TIME and no alarm is set.
     */
    private var scheduleTime: LocalDateTime? = null

    override val isAutomaticSchedule = false

    override suspend fun getTimeMillis(): Long {
        val time = scheduleTime ?: return UNDEFINED_TIME
        // The offset is looked up for this local time, so dates on either side of a
        // daylight-saving change each get their own offset.
        return time.toInstant(
            ZoneId.systemDefault().rules.getOffset(time)
        ).toEpochMilli()
    }

    suspend fun updateInfo(isEnabled: Boolean? = null) {
        // The lock makes the read-then-write atomic against other updateInfo calls, and a null
        // argument keeps the stored enabled flag.
        updateInfoMutex.withLock {
            val prevInfo = getInfoOrDefault()
            setInfo(
                Basic(
                    isEnabled = isEnabled ?: prevInfo.isEnabled
                )
            )
        }
    }

    suspend fun scheduleOnce(notificationScheduler: NotificationScheduler, time: LocalDateTime) {
        // Must be set before reSchedule so that the new time is used.
        scheduleTime = time
        notificationScheduler.reSchedule(this)
    }
}
