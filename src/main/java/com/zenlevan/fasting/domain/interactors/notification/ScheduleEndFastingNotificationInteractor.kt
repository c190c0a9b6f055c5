/*
 * Schedules the end-of-fast notification at a caller-supplied time. It does this by passing the
 * injected scheduler into the end strategy's one-shot scheduling call.
 */
package com.zenlevan.fasting.domain.interactors.notification

import com.zenlevan.fasting.notification.strategy.EndFastingNotificationStrategy
import java.time.LocalDateTime
import javax.inject.Inject
import tech.torravel.fitapps_notification.NotificationScheduler

class ScheduleEndFastingNotificationInteractor
@Inject constructor(
    private val notificationScheduler: NotificationScheduler,
    private val endFastingNotificationStrategy: EndFastingNotificationStrategy,
) {
    suspend operator fun invoke(fastEndTime: LocalDateTime?) {
        // A null end time schedules nothing, and the call returns without effect.
        fastEndTime?.let {
            endFastingNotificationStrategy.scheduleOnce(
                notificationScheduler = notificationScheduler,
                time = it
            )
        }
    }

}
