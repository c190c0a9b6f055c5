/*
 * Room row tying a workout block to an exercise, keyed by the pair of ids.
 */
package com.zenlevan.workout.data.db.entity.workout_block

import androidx.room.Entity

@Entity(primaryKeys = ["workoutBlockId", "exerciseId"])
data class WorkoutBlockToExerciseJoin(
    val workoutBlockId: Int,
    val exerciseId: Int,
    val position: Int,
    val introSecond: Float,
    val activityDataType: String,
    val activityDataValue: Float,
)
