/*
 * Pairs required and recommended lists of integer workout types; either may be null.
 */
package com.zenlevan.workout.domain

data class WorkoutTypesData(
    val required: List<Int>?,
    val recommended: List<Int>?
)
