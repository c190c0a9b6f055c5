/*
 * Builds the workout daily task for a date from the environment's plan-setup flag, done-workout
 * count and required-trainings flow; the task is always enabled and of type WORKOUTS.
 */
package com.zenlevan.plan.domain.interactors.daily_goals

import com.zenlevan.plan.domain.models.daily_task.DailyTask
import com.zenlevan.plan.environment.PlanModuleEnvironment

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class GetWorkoutDailyTaskInteractor @Inject constructor(
    private val environment: PlanModuleEnvironment
) {

    suspend operator fun invoke(date: LocalDate): DailyTask {
        val isPlanSetup = environment.isPlanSetupFlow().first()
        // Without a set-up plan a single workout per day counts as the whole goal
        val resolvedActivities = environment.getWorkoutDoneActivities(date).let {
            if (isPlanSetup) it else it.coerceAtMost(1)
        }
        // takeIf gives null when no plan is set up, so the elvis falls back to 1; e.g. 3 required
        // with no plan gives 1.
        val totalActivities = environment.getWorkoutMaxRequiredTrainingsPerDateFlow(date).first()
            .takeIf { isPlanSetup }
            ?: 1

        val progress = DailyTask.Progress(resolvedActivities, totalActivities)

        return DailyTask(true, progress, DailyTask.Type.WORKOUTS, date)
    }
}
