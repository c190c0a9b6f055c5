/*
 * Schedules the start-of-fast notification by handing its strategy to the shared scheduler. No
 * time is passed here, because that strategy defines its own getTimeMillis.
 */
package com.zenlevan.fasting.domain.interactors.notification

import com.zenlevan.fasting.notification.strategy.StartFastingNotificationStrategy
import javax.inject.Inject
import tech.torravel.fitapps_notification.NotificationScheduler

class ScheduleStartFastingNotificationInteractor
@Inject constructor(
    private val notificationScheduler: NotificationScheduler,
    private val startFastingNotificationStrategy: StartFastingNotificationStrategy,
) {
    suspend operator fun invoke() {
        notificationScheduler.schedule(startFastingNotificationStrategy)
    }
}
