/*
 * Changes the workout reminder time by rebuilding the whole notification status: it reads the
 * current plan settings, copies each task's reminder flag, pairs them with the new time and
 * fasting data from the environment, and hands the result to the notification-settings interactor.
 */
package com.zenlevan.plan.domain.interactors.plan_setting.update

import com.zenlevan.components.product.models.NotificationStatusDomain
import com.zenlevan.core.extensions.notNull
import com.zenlevan.plan.domain.interactors.plan_setting.GetUserPlanSettingsInteractor
import com.zenlevan.plan.environment.PlanModuleEnvironment
import java.time.LocalTime
import javax.inject.Inject

class UpdateWorkoutReminderTimeInteractor @Inject constructor(
    private val updateNotificationSettingsInteractor: UpdateNotificationSettingsInteractor,
    private val getPlanSettingsInteractor: GetUserPlanSettingsInteractor,
    private val planModuleEnvironment: PlanModuleEnvironment
) {
    suspend operator fun invoke(
        reminderTime: LocalTime
    ) {
        val planSettings = getPlanSettingsInteractor.invoke()
        // A missing settings object or task makes the safe-call chain yield null, and notNull()
        // turns that into the flag that is passed on.
        val workoutNotificationOn = planSettings?.trainingTask?.smartReminderOn.notNull()
        val fastingNotificationOn = planSettings?.fastingTask?.reminderOn.notNull()
        val stepNotificationOn = planSettings?.stepTrackerTask?.reminderOn.notNull()
        val weightNotificationOn = planSettings?.weightTrackerTask?.reminderOn.notNull()
        // Arguments are positional, so the fixed true value and reminderTime must stay in the
        // slots NotificationStatusDomain expects.
        val statusDomain = NotificationStatusDomain(
            true,
            workoutNotificationOn,
            reminderTime,
            fastingNotificationOn,
            stepNotificationOn,
            weightNotificationOn,
            planModuleEnvironment.getFastingDataDomain()
        )

        updateNotificationSettingsInteractor.invoke(
            statusDomain
        )
    }
}
