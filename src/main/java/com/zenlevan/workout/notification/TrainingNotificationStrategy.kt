/*
 * Decides whether the training reminder may show and supplies its default time. The base class
 * gets the preferences, helper and TRAINING type, and canShowNotification adds the rule that today
 * must have at least one workout from GetWorkoutsByDateInteractor.
 */
package com.zenlevan.workout.notification

import com.zenlevan.core.extensions.randomTime
import com.zenlevan.domain.reminder.NotificationHelper
import com.zenlevan.domain.reminder.base.data.NotificationType
import com.zenlevan.domain.reminder.base.strategy.analytics.AnalyticNotificationStrategy
import com.zenlevan.domain.reminder.base.strategy.variants.BaseTimeNotificationStrategy
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutsByDateInteractor
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import tech.torravel.fitapps_notification.data.NotificationPreferences
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo

class TrainingNotificationStrategy  @Inject constructor(notificationPreferences: NotificationPreferences,
                                                        helper: NotificationHelper,
                                                        private val getWorkoutsByDateInteractor: GetWorkoutsByDateInteractor
) : BaseTimeNotificationStrategy(notificationPreferences, helper, NotificationType.TRAINING), AnalyticNotificationStrategy {

    override val strategyId: String = "train_general"


    override suspend fun canShowNotification(): Boolean {

        // The base checks run first, and && skips the workout lookup whenever they already return
        // false.
        return super.canShowNotification() && hasWorkoutsForToday()
    }

    override fun provideDefaultInfo(): NotificationStrategyInfo.Time {

        // The default window is 18:45 to 19:45, and randomTime picks the reminder time between
        // these two bounds.
        val startTime = LocalTime.of(18, 45) // 6:45 PM
        val endTime = LocalTime.of(19, 45)

        val timeWorkNotification =
            randomTime(startTime, endTime)

        return NotificationStrategyInfo.Time(isEnabled = true, time = timeWorkNotification)
    }

    private suspend fun hasWorkoutsForToday(): Boolean {
        // LocalDate.now() uses the system default zone, so "today" follows the device's local date
        // at the moment of the check.
        val today = LocalDate.now()
        val workouts = getWorkoutsByDateInteractor(today)

        // Any workout dated today allows the reminder, while an empty list blocks it even if the
        // base checks pass.
        return workouts.isNotEmpty()
    }

}
