/*
 * Holds an exercise's basic fields; pace may be null.
 */
package com.zenlevan.workout.data.db.entity.exercise

data class ExerciseEntity (
    val id: Int,
    val name: String,
    val preview: String,
    val activityType: String,
    val pace: Double?,
)
