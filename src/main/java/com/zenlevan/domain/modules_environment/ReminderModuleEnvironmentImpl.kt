/*
 * Supplies the reminder module with today's workout status and a combined notification status, and
 * passes status updates back to the plan module. The read path gathers reminder flags from the
 * user's plan settings and fasting timing from the selected fasting plan and state. It then packs
 * them into one NotificationStatusDomain. The update path forwards that same type to the plan
 * connector unchanged.
 */
package com.zenlevan.domain.modules_environment

import com.zenlevan.components.product.models.FastingDataDomain
import com.zenlevan.components.product.models.NotificationStatusDomain
import com.zenlevan.core.extensions.notNull
import com.zenlevan.feature.reminder.environment.ReminderModuleEnvironment
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutsByDateInteractor
import java.time.LocalDate
import javax.inject.Inject
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingPlanInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingStateInteractor
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingState

class ReminderModuleEnvironmentImpl @Inject constructor(
    private val getWorkoutsByDateInteractor: GetWorkoutsByDateInteractor,
    private val planModuleConnector: PlanModuleConnector,
    private val getSelectedFastingStateInteractor: GetSelectedFastingStateInteractor,
    private val getSelectedFastingPlanInteractor: GetSelectedFastingPlanInteractor,
) : ReminderModuleEnvironment {
    override suspend fun isTodayWorkoutsEmpty(): Boolean {
        // Uses the system default clock and time zone, so "today" is the device's local date at
        // the moment of the call.
        val now = LocalDate.now()
        val todayWorkouts = getWorkoutsByDateInteractor(now)
        return todayWorkouts.isEmpty()
    }

    override suspend fun getNotificationStatus(): NotificationStatusDomain {
        // Settings may be null, and every field below is read through safe calls. A missing
        // settings object or task section therefore yields null, which each flag passes through
        // notNull(), while reminderTime is stored as null.
        val userPlanSettings = planModuleConnector.getUserPlanSettings()
        val fastingSelectedPlan = getSelectedFastingPlanInteractor()
        val fastingState= getSelectedFastingStateInteractor()
        // A running fast uses its actual start time, otherwise the plan's eating start time
        val eatingStartTime =
            fastingState?.takeIf { it.status == FastingState.FastingStatus.FAST_STARTED }?.fastStartTime?.toLocalTime() ?: fastingSelectedPlan?.eatingStartTime
        return NotificationStatusDomain(
            workoutReminderIsOn = userPlanSettings?.trainingTask?.reminderOn.notNull(),
            smartReminderIsOn = userPlanSettings?.trainingTask?.smartReminderOn.notNull(),
            reminderTime = userPlanSettings?.trainingTask?.reminderTime,
            fastingReminderIsOn = userPlanSettings?.fastingTask?.reminderOn.notNull(),
            stepTrackerReminderIsOn = userPlanSettings?.stepTrackerTask?.reminderOn.notNull(),
            weighTrackerReminderIsOn = userPlanSettings?.weightTrackerTask?.reminderOn.notNull(),
            fastingData = FastingDataDomain(
                eatingStartTime,
                fastingSelectedPlan?.fastingWindow
            )
        )
    }

    override suspend fun updateNotificationStatus(notificationStatusDomain: NotificationStatusDomain) {
        // No merging happens here; the whole status object is passed on as given.
        planModuleConnector.updateNotificationStatus(notificationStatusDomain)
    }


}
