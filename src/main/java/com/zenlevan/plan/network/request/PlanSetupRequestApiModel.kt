/*
 * Carries a user's workout-plan setup choices as a kotlinx serializable request body, with each
 * property mapped to a snake_case JSON key.
 */
package com.zenlevan.plan.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so every key is required when decoding, and equipmentGroup is
 * the only one that may be null.
 */
@Serializable
data class PlanSetupRequestApiModel(
    @SerialName("body_part_groups") val bodyPartGroups: List<Int>,
    @SerialName("equipment_group") val equipmentGroup: Int?,
    @SerialName("extra_workout_types") val extraWorkoutTypes: List<ExtraWorkoutTypeRequest>,
    @SerialName("fitness_level") val fitnessLevel: Int,
    @SerialName("recommended_workout_types") val recommendedWorkoutTypes: List<Int>,
    @SerialName("required_workout_types") val requiredWorkoutTypes: List<Int>,
    @SerialName("training_days") val trainingDays: List<Int>,
    @SerialName("training_goal_id") val trainingGoalId: Int
)
