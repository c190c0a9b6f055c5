/*
 * Pairs an optional workout type id with an optional list of days, and either may be null.
 */
package com.zenlevan.workout.domain

data class ExtraWorkoutType(
    val days: List<Int>?,
    val workoutTypeId: Int?
)
