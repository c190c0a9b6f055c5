/*
 * Builds a live fasting DailyTask for one date from three environment flags: whether the fasting
 * goal is finished, whether the fasting feature is enabled and whether the plan is set up. Each
 * time one of them emits, it also reads the user's plan settings and the FASTING goal requirement.
 * Those two values are sampled at that moment, not observed, so a change to them alone produces no
 * new task.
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

class GetFastingDailyTaskFlowInteractor @Inject constructor(
    private val environment: PlanModuleEnvironment,
    private val getUserPlanSetting: GetUserPlanSettingsInteractor,
    private val requiredForUserGoalInteractor: IsRequiredForUserGoalInteractor
) {
    operator fun invoke(date: LocalDate): Flow<DailyTask> {
        // combine emits nothing until all three flows have produced a value, then rebuilds the
        // task whenever any of them emits.
        return combine(
            environment.userHasFinishedFastingGoal(),
            environment.isFastingFeatureEnabled(),
            environment.isPlanSetupFlow(),
        ) { hasFinishedFasting, isFastingFeatureEnabled, isPlanSetUp ->
            val isRequiredForUserGoal = requiredForUserGoalInteractor(type = RequiredTaskType.FASTING)
            // Required only when the fasting setting is on, the goal needs fasting and the feature
            // is enabled; any one being false makes the whole task not required.
            val fastingTask = getUserPlanSetting()?.fastingTask?.isOn.notNull() && isRequiredForUserGoal && isFastingFeatureEnabled
            val fasting = PlanActivity.Fasting(required = fastingTask)
            // Finished fasting counts only for today's date; other dates always pass shouldCount =
            // false.
            val count = fasting.count(
                shouldCount = date.isToday() && fasting.required && hasFinishedFasting
            )
            // Required but with isPlanSetUp false gives Progress(count, 0), so the task has no
            // maximum until the plan is set up.
            val maxActivitiesCount = if (isPlanSetUp && fasting.required) fasting.maxActivities else 0
            DailyTask(
                required = fasting.required,
                progress = DailyTask.Progress(count, maxActivitiesCount),
                type = DailyTask.Type.FASTING,
                date = date
            )
        }
    }
}
