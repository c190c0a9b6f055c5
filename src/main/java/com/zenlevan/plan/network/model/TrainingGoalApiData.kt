/*
 * Holds one training goal decoded from JSON by kotlinx.serialization, with snake_case keys mapped
 * to camelCase properties.
 */
package com.zenlevan.plan.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if id, preview or required_tasks is null; the other fields accept null.
 */
@Serializable
data class TrainingGoalApiData(
    val id: Int,

    @SerialName("internal_name")
    val internalName: String?,

    val name: String?,
    val description: String?,

    val preview: String,

    @SerialName("required_tasks")
    val requiredTasks: List<String>,

    @SerialName("workout_types")
    val workoutTypes: WorkoutTypesData?,
)
