/*
 * Base contract for one kind of scheduled notification. Subclasses supply the channel, texts,
 * intent, actions and alarm scheduling, while this class derives the notification id and both
 * request codes from a per-strategy id. The defaults schedule automatically, target an activity,
 * always allow showing, and build no custom notification.
 */
package tech.torravel.fitapps_notification.strategy

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import tech.torravel.fitapps_notification.data.NotificationAction
import tech.torravel.fitapps_notification.data.NotificationChannelData
import tech.torravel.fitapps_notification.data.PendingIntentType
import tech.torravel.fitapps_notification.data.ScheduleInfo

abstract class NotificationStrategy {

    protected abstract val id: Int
    /**
     * Each value adds the strategy id to its own base, so id 3 gives notification 103, alarm code
     * 203 and activity code 303. Keeping ids below 100 keeps the three ranges from overlapping.
     */
    val notificationId: Int get() = BASE_NOTIFICATION_ID + id
    val alarmRequestCode: Int get() = BASE_ALARM_REQUEST_CODE + id
    val activityRequestCode: Int get() = BASE_ACTIVITY_REQUEST_CODE + id

    abstract val channelData: NotificationChannelData
    abstract val strategyId: String


    open val isAutomaticSchedule: Boolean = true
    open val pendingIntentType: PendingIntentType = PendingIntentType.Activity
    protected open val allowWhileIdle: Boolean = false

    open suspend fun canShowNotification(): Boolean = true

    abstract fun createNotificationIntent(context: Context): Intent
    abstract suspend fun getTitle(context: Context): String
    abstract suspend fun getMessage(context: Context): String?

    abstract suspend fun scheduleAlarm(
        alarmManager: AlarmManager,
        pendingIntent: PendingIntent
    ): ScheduleInfo?

    open suspend fun getActions(context: Context): List<NotificationAction>? = null

    open suspend fun buildNotification(
        context: Context,
        pendingIntent: PendingIntent,
        actions: List<NotificationCompat.Action>
    ): Notification? {
        // Returning null supplies no custom notification.
        return null
    }

    open suspend fun onNotificationClicked(intent: Intent?) {}
    open suspend fun onActionClicked(context: Context, actionId: Int) {}

    companion object {
        private const val BASE_NOTIFICATION_ID: Int = 100
        private const val BASE_ALARM_REQUEST_CODE: Int = 200
        private const val BASE_ACTIVITY_REQUEST_CODE: Int = 300
    }
}
