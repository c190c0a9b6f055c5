/*
 * Groups one day's plan workouts into pending and completed lists, each split into required and
 * additional, plus the progress of the required-workout task.
 */
package com.zenlevan.ui.plan.day_plan.items.workouts

import com.zenlevan.plan.domain.models.daily_task.DailyTasksStatus
import com.zenlevan.workout.domain.CompletedWorkout
import com.zenlevan.workout.domain.UserWorkout

/**
 * The combined lists default to the required list followed by the additional one, but only at
 * construction; copy() does not recompute them.
 */
data class PlanWorkouts(
    val requiredWorkouts: List<UserWorkout> = listOf(),
    val additionalWorkouts: List<UserWorkout> = listOf(),
    val allWorkoutsNotCompleted: List<UserWorkout> = requiredWorkouts + additionalWorkouts,
    val completedRequiredWorkouts: List<CompletedWorkout> = listOf(),
    val completedAdditionalWorkouts: List<CompletedWorkout> = listOf(),
    val completedAllWorkouts: List<CompletedWorkout> = completedRequiredWorkouts + completedAdditionalWorkouts,
    val workoutCompletedTask: DailyTasksStatus = DailyTasksStatus(),
)
