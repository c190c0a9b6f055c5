package com.zenlevan.plan.domain.interactors.daily_goals

import com.zenlevan.core.extensions.notNull
import com.zenlevan.plan.domain.interactors.plan_setting.GetUserPlanSettingsInteractor
import com.zenlevan.plan.domain.interactors.training_goal.IsRequiredForUserGoalInteractor
import com.zenlevan.plan.domain.models.daily_task.DailyTask
import com.zenlevan.plan.domain.models.training_goal.RequiredTaskType
import com.zenlevan.plan.environment.PlanModuleEnvironment

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetWorkoutDailyTaskFlowInteractor @Inject constructor(
    private val environment: PlanModuleEnvironment,
    private val getUserPlanSetting: GetUserPlanSettingsInteractor,
    private val requiredForUserGoalInteractor: IsRequiredForUserGoalInteractor
) {


    /**
     * A new emission needs one of the two flows to change. Goal, settings and the done count are
     * read again only then.
     */
    suspend operator fun invoke(date: LocalDate): Flow<DailyTask> = combine(
        environment.isPlanSetupFlow(),
        environment.getWorkoutMaxRequiredTrainingsPerDateFlow(date),
    ) { isPlanSetup, maxRequiredTrainingsPerDate ->
        val isRequiredByGoal = requiredForUserGoalInteractor(RequiredTaskType.TRAINING)
        val isTaskOn = getUserPlanSetting()?.trainingTask?.isOn.notNull()
        val userWantThisTask = isTaskOn && isRequiredByGoal

        val activities = environment.getWorkoutDoneActivities(date)
        // Without a set-up plan at most one workout counts toward the task
        val doneActivities =
            if (isPlanSetup && userWantThisTask) activities else if (isPlanSetup) 0 else activities.coerceAtMost(
                1
            )

        // With a set-up plan, the total follows both the goal and the task switch. If the goal
        // requires training, the task is off and the max is 3, progress is 0 of 0. Without a plan,
        // two workouts give 1 of 1.
        val totalActivities =
            if (isPlanSetup && userWantThisTask) maxRequiredTrainingsPerDate else if (isPlanSetup) 0 else 1

        DailyTask(
            required = !isPlanSetup || userWantThisTask,
            progress = DailyTask.Progress(doneActivities, totalActivities),
            type = DailyTask.Type.WORKOUTS,
            date = date,
        )
    }
}
