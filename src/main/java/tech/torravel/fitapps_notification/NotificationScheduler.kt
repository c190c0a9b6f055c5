package tech.torravel.fitapps_notification

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_notification.data.NotificationAction
import tech.torravel.fitapps_notification.data.PendingIntentType
import tech.torravel.fitapps_notification.data.ScheduleInfo
import tech.torravel.fitapps_notification.strategy.NotificationStrategy
import tech.torravel.fitapps_notification.utils.DataNotificationBuilder
import tech.torravel.fitapps_notification.utils.NotificationChannelUtils

/**
 * Schedules the alarms of [strategies] and shows their notifications.
 *
 * Every alarm, notification tap (for [PendingIntentType.Broadcast]) and background action is sent
 * to [receiverClass], whose onReceive must pass the intent to [onAlarmReceived].
 *
 * @param exceptionHandler gets the failures of the work started from [onAlarmReceived]
 */
class NotificationScheduler(
    private val receiverClass: KClass<out BroadcastReceiver>,
    context: Context,
    private val strategies: List<NotificationStrategy>,
    exceptionHandler: CoroutineExceptionHandler,
) {

    private val context: Context = context.applicationContext ?: context

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + exceptionHandler)

    private val alarmManager: AlarmManager
        get() = checkNotNull(context.getSystemService(AlarmManager::class.java))

    /**
     * False on Android 12+ while the user has not allowed exact alarms; alarms are then inexact.
     */
    fun canScheduleExactAlarm(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()

    /**
     * Creates the notification channels of all strategies, or renames them after a locale change.
     */
    fun updateChannels() {
        strategies
            .map { it.channelData }
            .distinctBy { it.id }
            .forEach { NotificationChannelUtils.createChannel(context, it) }
    }

    /**
     * Schedules every strategy that schedules itself ([NotificationStrategy.isAutomaticSchedule]).
     */
    suspend fun scheduleAll() {
        updateChannels()
        strategies.filter { it.isAutomaticSchedule }.forEach { schedule(it) }
    }

    /**
     * Replaces the pending alarm of [strategy] with the one the strategy sets now; when the
     * strategy sets none, its alarm is cancelled.
     */
    suspend fun schedule(strategy: NotificationStrategy): ScheduleInfo? {
        val pendingIntent = alarmPendingIntent(strategy)
        alarmManager.cancel(pendingIntent)
        return strategy.scheduleAlarm(alarmManager, pendingIntent)
    }

    /**
     * Same as [schedule], for a strategy whose time has changed.
     */
    suspend fun reSchedule(strategy: NotificationStrategy): ScheduleInfo? = schedule(strategy)

    /**
     * Handles an intent that reached [receiverClass]: shows the notification of a fired alarm and
     * sets the strategy's next alarm, passes notification taps and background actions to their
     * strategy, and schedules everything again after a reboot, an app update or a clock change.
     */
    fun onAlarmReceived(intent: Intent) {
        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_MY_PACKAGE_REPLACED,
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED -> scope.launch { scheduleAll() }
            ACTION_ALARM -> findStrategy(intent)?.let { strategy ->
                scope.launch {
                    showNotification(strategy)
                    if (strategy.isAutomaticSchedule) schedule(strategy)
                }
            }
            ACTION_NOTIFICATION_CLICK -> findStrategy(intent)?.let { strategy ->
                scope.launch { strategy.onNotificationClicked(intent) }
            }
            ACTION_NOTIFICATION_BUTTON -> findStrategy(intent)?.let { strategy ->
                NotificationManagerCompat.from(context).cancel(strategy.notificationId)
                val actionId = intent.getIntExtra(EXTRA_ACTION_ID, 0)
                scope.launch { strategy.onActionClicked(context, actionId) }
            }
        }
    }

    private fun findStrategy(intent: Intent): NotificationStrategy? {
        val strategyId = intent.getStringExtra(EXTRA_STRATEGY_ID) ?: return null
        return strategies.firstOrNull { it.strategyId == strategyId }
    }

    private suspend fun showNotification(strategy: NotificationStrategy) {
        if (!strategy.canShowNotification()) return
        NotificationChannelUtils.createChannel(context, strategy.channelData)

        val contentIntent = contentPendingIntent(strategy)
        val actions = strategy.getActions(context).orEmpty().map { createAction(strategy, it) }
        val notification: Notification = strategy.buildNotification(context, contentIntent, actions)
            ?: DataNotificationBuilder.build(
                context = context,
                channelId = strategy.channelData.id,
                title = strategy.getTitle(context),
                message = strategy.getMessage(context),
                pendingIntent = contentIntent,
                actions = actions,
            )

        val notificationManager = NotificationManagerCompat.from(context)
        if (!notificationManager.areNotificationsEnabled()) return
        try {
            notificationManager.notify(strategy.notificationId, notification)
        } catch (exception: SecurityException) {
            // POST_NOTIFICATIONS was revoked between the check and the call.
            GlobalExceptionLogger.logException(exception)
        }
    }

    private fun createAction(strategy: NotificationStrategy, action: NotificationAction): NotificationCompat.Action =
        when (action) {
            is NotificationAction.Custom -> action.action
            is NotificationAction.Activity -> NotificationCompat.Action.Builder(
                action.icon,
                action.message,
                PendingIntent.getActivity(
                    context,
                    actionRequestCode(strategy, action),
                    action.activityIntent,
                    PENDING_INTENT_FLAGS,
                ),
            ).build()
            is NotificationAction.Background -> NotificationCompat.Action.Builder(
                action.icon,
                action.message,
                PendingIntent.getBroadcast(
                    context,
                    actionRequestCode(strategy, action),
                    receiverIntent(strategy, ACTION_NOTIFICATION_BUTTON).putExtra(EXTRA_ACTION_ID, action.actionId),
                    PENDING_INTENT_FLAGS,
                ),
            ).build()
        }

    private fun contentPendingIntent(strategy: NotificationStrategy): PendingIntent =
        when (strategy.pendingIntentType) {
            PendingIntentType.Activity -> PendingIntent.getActivity(
                context,
                strategy.activityRequestCode,
                strategy.createNotificationIntent(context),
                PENDING_INTENT_FLAGS,
            )
            PendingIntentType.Broadcast -> PendingIntent.getBroadcast(
                context,
                strategy.activityRequestCode,
                receiverIntent(strategy, ACTION_NOTIFICATION_CLICK),
                PENDING_INTENT_FLAGS,
            )
        }

    private fun alarmPendingIntent(strategy: NotificationStrategy): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            strategy.alarmRequestCode,
            receiverIntent(strategy, ACTION_ALARM),
            PENDING_INTENT_FLAGS,
        )

    private fun receiverIntent(strategy: NotificationStrategy, action: String): Intent =
        Intent(context, receiverClass.java)
            .setAction(action)
            .putExtra(EXTRA_STRATEGY_ID, strategy.strategyId)

    /**
     * Request codes of action intents: one per strategy and action id, apart from the alarm,
     * notification and activity codes (which stay below 400).
     */
    private fun actionRequestCode(strategy: NotificationStrategy, action: NotificationAction): Int =
        ACTION_REQUEST_CODE_BASE + strategy.notificationId * ACTION_REQUEST_CODE_STEP + action.actionId

    private companion object {
        const val ACTION_ALARM = "tech.torravel.fitapps_notification.ACTION_ALARM"
        const val ACTION_NOTIFICATION_CLICK = "tech.torravel.fitapps_notification.ACTION_NOTIFICATION_CLICK"
        const val ACTION_NOTIFICATION_BUTTON = "tech.torravel.fitapps_notification.ACTION_NOTIFICATION_BUTTON"
        const val EXTRA_STRATEGY_ID = "tech.torravel.fitapps_notification.EXTRA_STRATEGY_ID"
        const val EXTRA_ACTION_ID = "tech.torravel.fitapps_notification.EXTRA_ACTION_ID"

        const val ACTION_REQUEST_CODE_BASE = 10_000
        const val ACTION_REQUEST_CODE_STEP = 100

        const val PENDING_INTENT_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
}
