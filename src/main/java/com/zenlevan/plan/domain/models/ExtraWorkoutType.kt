/*
 * Pairs an optional workout type id with an optional list of days.
 */
package com.zenlevan.plan.domain.models

data class ExtraWorkoutType(val days: List<Int>?, val workoutTypeId: Int?)
