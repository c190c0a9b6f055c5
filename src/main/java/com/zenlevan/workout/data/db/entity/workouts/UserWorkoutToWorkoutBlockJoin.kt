/*
 * Pairs a user workout id with a block id and a position.
 */
package com.zenlevan.workout.data.db.entity.workouts

data class UserWorkoutToWorkoutBlockJoin(
    val workoutId: Int,
    val blockId: Int,
    val position: Int
)
