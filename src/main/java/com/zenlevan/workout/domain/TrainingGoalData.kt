/*
 * Describes one training goal: id, names and preview are required, while description and workout
 * types may be null.
 */
package com.zenlevan.workout.domain

data class TrainingGoalData(
    val description: String?,
    val id: Int,
    val internalName: String,
    val name: String,
    val preview: String,
    val workoutTypes: WorkoutTypesData?,
) {
    companion object {
        const val INTERNAL_NAME_LOSE_WEIGHT = "lose weight"
    }
}
