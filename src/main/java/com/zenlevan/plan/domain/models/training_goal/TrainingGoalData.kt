/*
 * Holds one training goal for the domain layer, with its required tasks already decoded into enum
 * values.
 */
package com.zenlevan.plan.domain.models.training_goal

data class TrainingGoalData(
    val id: Int,
    val internalName: String,
    val name: String,
    val description: String?,
    val preview: String,
    val requiredTasks: List<RequiredTaskType>,
    val workoutTypes: WorkoutTypesData?
)
