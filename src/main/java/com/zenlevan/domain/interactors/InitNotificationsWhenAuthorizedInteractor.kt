/*
 * Sets up reminder notifications once a user is present. When every managed strategy already
 * returns stored info, it only asks the scheduler to schedule. Otherwise it suspends until the
 * user flow emits a non-null user, then applies reminder defaults from remote config, then local
 * defaults, and finally schedules everything. Remote reminders are matched to a NotificationType
 * by an id of the form "featureKey.functionKey" and turned into strategy info by one of the
 * private converters.
 */
package com.zenlevan.domain.interactors

import com.zenlevan.core.extensions.randomTime
import com.zenlevan.domain.reminder.base.data.NotificationType
import com.zenlevan.domain.reminder.base.strategy.SupportedNotificationStrategy
import com.zenlevan.fasting.notification.strategy.EndFastingNotificationStrategy
import com.zenlevan.fasting.notification.strategy.StartFastingNotificationStrategy
import com.zenlevan.remote_config.RemoteConfig
import com.zenlevan.remote_config.model.RemoteNotificationConfig
import com.zenlevan.user.interactors.GetUserFlowInteractor
import com.zenlevan.workout.notification.TrainingNotificationStrategy
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_notification.NotificationScheduler
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo
import tech.torravel.fitapps_notification.strategy.management_support.ManageNotificationStrategy

class InitNotificationsWhenAuthorizedInteractor @Inject constructor(
    private val scheduler: NotificationScheduler,
    strategies: SupportedNotificationStrategy,
    private val remoteConfig: RemoteConfig,
    private val getUserFlowInteractor: GetUserFlowInteractor,
) {

    /**
     * Generic type arguments are erased at runtime, so this filter keeps any strategy that
     * implements ManageNotificationStrategy, whatever its info type.
     */
    private val managedStrategies: List<ManageNotificationStrategy<NotificationStrategyInfo>> =
        strategies.list.filterIsInstance<ManageNotificationStrategy<NotificationStrategyInfo>>()

    /**
     * Suspends until the user flow yields a non-null value whenever at least one strategy has no
     * info yet.
     */
    suspend operator fun invoke() {
        // If every strategy already has info, only schedule
        if (managedStrategies.all { it.getInfo() != null }) {
            scheduler.scheduleAll()
            return
        }
        // If there are strategies with no configuration we should wait for authorization
        getUserFlowInteractor().filterNotNull().first()
        // Receive remote default values
        val config = remoteConfig.getNotificationConfig()
        // If we have remote default values, we will use them
        config.reminders.forEach { setRemoteDefaultInfo(it) }
        // Configure strategies with local default values
        managedStrategies.forEach {
            // This runs after the remote defaults, so a strategy that got a remote default also
            // receives this local default; how the two combine is up to setDefaultInfo.
            val info: NotificationStrategyInfo = it.provideDefaultInfo()
            it.setDefaultInfo(info)
        }
        // Post-initialization of all strategies
        scheduler.scheduleAll()
    }

    private suspend fun setRemoteDefaultInfo(reminder: RemoteNotificationConfig.Reminder) {
        // A null id, or one that matches no NotificationType, makes the reminder a silent no-op.
        val notificationType = findTypeForRemoteId(reminder.reminderId) ?: return
        when (notificationType) {
            NotificationType.TRAINING -> {
                getTimeRemoteInfo(reminder)?.let { info ->
                    val strategy = managedStrategies.filterIsInstance<TrainingNotificationStrategy>().first()
                    strategy.setDefaultInfo(info)
                }
            }
            NotificationType.START_FASTING -> {
                // Fasting reminders carry only the enabled flag, with no time.
                getBasicRemoteInfo(reminder)?.let {
                    val strategy = managedStrategies.filterIsInstance<StartFastingNotificationStrategy>().first()
                    strategy.setDefaultInfo(it)
                }
            }
            NotificationType.END_FASTING ->
                getBasicRemoteInfo(reminder)?.let {
                    val strategy = managedStrategies.filterIsInstance<EndFastingNotificationStrategy>().first()
                    strategy.setDefaultInfo(it)
                }
        }
    }

    private fun findTypeForRemoteId(remoteId: String?): NotificationType? {
        if (remoteId == null) return null
        return NotificationType.values()
            .firstOrNull { type ->
                val testId = "${type.featureKey}.${type.functionKey}"
                testId == remoteId
            }
    }

    private fun getBasicRemoteInfo(
        reminder: RemoteNotificationConfig.Reminder,
    ): NotificationStrategyInfo.Basic? {
        // The elvis inside the argument returns null from the whole function before any Basic is
        // built when isEnabled is null.
        return NotificationStrategyInfo.Basic(
            isEnabled = reminder.isEnabled ?: return null
        )
    }

    private fun getTimeRemoteInfo(
        reminder: RemoteNotificationConfig.Reminder,
    ): NotificationStrategyInfo.Time? {
        // If any of enabled, the time range, start or end is missing or fails to parse, this
        // returns null and the strategy is left without a remote default.
        val enabled = reminder.isEnabled ?: return null
        val randomTime = reminder.randomTime ?: return null
        val start = RemoteNotificationConfig.Reminder.parseTimeString(
            timeString = randomTime.start
        ) ?: return null
        val end = RemoteNotificationConfig.Reminder.parseTimeString(
            timeString = randomTime.end
        ) ?: return null
        return NotificationStrategyInfo.Time(
            isEnabled = enabled,
            time = randomTime(start, end)
        )
    }

    private fun getDayTimeRemoteInfo(
        reminder: RemoteNotificationConfig.Reminder,
    ): NotificationStrategyInfo.DayTime? {
        val enabled = reminder.isEnabled ?: return null
        val randomTime = reminder.randomTime ?: return null
        // Days are parsed without a null check, unlike the start and end times, which return null
        // when they fail.
        val days = RemoteNotificationConfig.Reminder.parseDays(reminder.days)
        val start = RemoteNotificationConfig.Reminder.parseTimeString(randomTime.start) ?: return null
        val end = RemoteNotificationConfig.Reminder.parseTimeString(randomTime.end) ?: return null
        return NotificationStrategyInfo.DayTime(
            isEnabled = enabled,
            time = randomTime(start, end),
            days = days,
        )
    }

    private fun getIntervalRemoteInfo(
        reminder: RemoteNotificationConfig.Reminder,
    ): NotificationStrategyInfo.Interval? {
        // All four fields must be present and both times must parse; otherwise this returns null.
        val start = reminder.startTime ?: return null
        val end = reminder.endTime ?: return null
        val enabled = reminder.isEnabled ?: return null
        val interval = reminder.interval ?: return null
        return NotificationStrategyInfo.Interval(
            startTime = RemoteNotificationConfig.Reminder.parseTimeString(timeString = start) ?: return null,
            endTime = RemoteNotificationConfig.Reminder.parseTimeString(timeString = end) ?: return null,
            isEnabled = enabled,
            intervalSeconds = Duration.ofMinutes(interval.toLong()).seconds,
        )
    }

}
