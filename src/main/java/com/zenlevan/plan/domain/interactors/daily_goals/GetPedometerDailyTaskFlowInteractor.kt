/*
 * Builds a live step-count DailyTask for one date by combining the reached-step-goal flow with the
 * plan-setup flow. On each emission it also reads the step tracker plan setting and the PEDOMETER
 * goal requirement, which are sampled rather than observed. Unlike fasting, no feature flag takes
 * part.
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

class GetPedometerDailyTaskFlowInteractor @Inject constructor(
    private val environment: PlanModuleEnvironment,
    private val getUserPlanSetting: GetUserPlanSettingsInteractor,
    private val requiredForUserGoalInteractor: IsRequiredForUserGoalInteractor
) {
    operator fun invoke(date: LocalDate): Flow<DailyTask> {
        // No task is produced until both flows have emitted once; after that, either one emitting
        // recomputes it.
        return combine(
            environment.getUserReachStepGoalTodayFlow(),
            environment.isPlanSetupFlow()
        ) { reachedStepGoal, isPlanSetUp ->
            val isRequiredForUserGoal = requiredForUserGoalInteractor(type = RequiredTaskType.PEDOMETER)
            // Requires the step tracker setting to be on and the PEDOMETER goal requirement to
            // hold.
            val stepCountTask = getUserPlanSetting()?.stepTrackerTask?.isOn.notNull() && isRequiredForUserGoal
            val pedometer = PlanActivity.Pedometer(required = stepCountTask)
            // The step-goal flag applies to today only; other dates get shouldCount = false.
            val count = pedometer.count(
                shouldCount = date.isToday() && reachedStepGoal && pedometer.required
            )
            // The maximum stays 0 unless the plan is set up and the task is required; a required
            // task before setup yields Progress(count, 0).
            val maxActivitiesCount = if (isPlanSetUp && pedometer.required) pedometer.maxActivities else 0
            DailyTask(
                required = pedometer.required,
                progress = DailyTask.Progress(count, maxActivitiesCount),
                type = DailyTask.Type.PEDOMETER,
                date = date
            )
        }
    }
}
