/*
 * Groups exercise block previews with an equipment list for one workout.
 */
package com.zenlevan.workout.domain

data class WorkoutDetails(
    val blocks: List<BlockExercisePreview>,
    val equipments: List<Equipment>
)
