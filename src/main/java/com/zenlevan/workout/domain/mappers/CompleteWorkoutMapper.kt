/*
 * Builds one CompletedWorkoutModel from only the first entry of workoutResult.completedWorkouts
 * and ignores any later entries, so a missing result or an empty list gives a model whose fields
 * are all null.
 */
package com.zenlevan.workout.domain.mappers

import com.zenlevan.workout.domain.CompletedWorkoutModel
import com.zenlevan.workout.network.CompletedWorkoutApiModel

fun CompletedWorkoutApiModel.toCompletedWorkoutModel() = CompletedWorkoutModel(
    calories = workoutResult?.completedWorkouts?.firstOrNull()?.calories,
    date = workoutResult?.completedWorkouts?.firstOrNull()?.date,
    emoji = workoutResult?.completedWorkouts?.firstOrNull()?.emoji,
    id = workoutResult?.completedWorkouts?.firstOrNull()?.id,
    totalDuration = workoutResult?.completedWorkouts?.firstOrNull()?.totalDuration,
    workoutTypeId = workoutResult?.completedWorkouts?.firstOrNull()?.workoutTypeId,
)
