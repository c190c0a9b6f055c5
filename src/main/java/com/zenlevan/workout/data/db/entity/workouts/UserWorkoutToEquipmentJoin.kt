/*
 * Pairs one user workout id with one equipment id.
 */
package com.zenlevan.workout.data.db.entity.workouts

data class UserWorkoutToEquipmentJoin(
    val workoutId: Int,
    val equipmentId: Int
)
