/*
 * Pairs a body part id with a workout id and a float value.
 */
package com.zenlevan.workout.data.db.entity.workouts

data class WorkoutToBodyPartJoin(
    val bodyPartId: Int,
    val workoutId: Int,
    val value: Float
)
