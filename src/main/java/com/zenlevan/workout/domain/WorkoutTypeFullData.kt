/*
 * Groups a workout type with its body part and equipment groups, plus optional per-day minimum and
 * maximum counts that stay null unless given.
 */
package com.zenlevan.workout.domain

data class WorkoutTypeFullData(
    val workoutType: WorkoutType,
    val bodyPartGroups: List<BodyPartGroup>,
    val equipmentGroups: List<EquipmentGroup>,

    val minWorkoutPerDay: Int? = null,
    val maxWorkoutPerDay: Int? = null
)
