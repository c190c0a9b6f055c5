/*
 * Pairs the required and recommended workout ids, either of which may be null.
 */
package com.zenlevan.plan.domain.models.training_goal

data class WorkoutTypesData(
    val required: List<Int>?,
    val recommended: List<Int>?
)
