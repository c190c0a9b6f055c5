/*
 * Builds a flow of the weight-tracking daily task for a given date that re-emits whenever the last
 * tracked weight time or the plan-setup state changes. Each emission reads whether the user's goal
 * requires weight tracking and whether the user's setting has the task on. The task is required
 * only if both hold. It counts as done only for today's date with weight tracked today. Its
 * progress total is nonzero only with a set-up plan.
 */
package com.zenlevan.plan.domain.interactors.daily_goals

import com.zenlevan.core.extensions.isToday
import com.zenlevan.core.extensions.notNull
import com.zenlevan.plan.domain.interactors.plan_setting.GetUserPlanSettingsInteractor
import com.zenlevan.plan.domain.interactors.training_goal.IsRequiredForUserGoalInteractor
import com.zenlevan.plan.domain.models.daily_task.DailyTask
import com.zenlevan.plan.domain.models.daily_task.PlanActivity
import com.zenlevan.plan.domain.models.training_goal.RequiredTaskType
import com.zenlevan.plan.environment.PlanModuleEnvironment

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetWeightTrackerDailyTaskFlowInteractor @Inject constructor(
    private val environment: PlanModuleEnvironment,
    private val getUserPlanSetting: GetUserPlanSettingsInteractor,
    private val requiredForUserGoalInteractor: IsRequiredForUserGoalInteractor
) {

    operator fun invoke(date: LocalDate): Flow<DailyTask> = combine(
        environment.getLastTrackedWeightTime(),
        environment.isPlanSetupFlow()
    ) { lastTime, isPlanSetup ->
        val isRequiredByGoal =
            requiredForUserGoalInteractor(RequiredTaskType.WEIGHT_TRACKER)
        val isTaskOn = getUserPlanSetting()?.weightTrackerTask?.isOn.notNull()
        val userWantThisTask = isTaskOn && isRequiredByGoal

        val weightTrackerActivity = PlanActivity.WeightTracker(
            required = userWantThisTask,
        )
        // A null last-tracked time counts as not tracked today.
        val trackedToday = lastTime?.isToday() ?: false
        // Past or future dates never count as done, even if weight was tracked today.
        val isTrackingDoneToday = date.isToday() && trackedToday
        val isActivityDoneToday =
            weightTrackerActivity.count(isTrackingDoneToday && isRequiredByGoal && isTaskOn)

        // Without a set-up plan, or when the task isn't required, the total is 0 whatever the done
        // count is.
        val progressTotalActivities =
            if (isPlanSetup && weightTrackerActivity.required) weightTrackerActivity.maxActivities else 0

        DailyTask(
            required = weightTrackerActivity.required,
            progress = DailyTask.Progress(isActivityDoneToday, progressTotalActivities),
            type = DailyTask.Type.WEIGHT_TRACKER,
            date = date
        )
    }
}
