/*
 * Holds one workout's details decoded from JSON by kotlinx.serialization, with @SerialName mapping
 * the snake_case keys onto the Kotlin properties and the nullable fields accepting JSON null.
 */
package com.zenlevan.workout.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * WorkoutApiService.getWorkoutById returns this type, so its fields must match the workout-info
 * response.
 */
@Serializable
data class WelcomeWorkoutApiModel (
    @SerialName("id")
    val welcomeWorkoutId: Int,
    @SerialName("workout_type_id")
    val workoutTypeId: Int,
    val duration: Float,
    val calories: Float,
    @SerialName("equipment_group")
    val equipmentGroup: Int,
    val equipment: List<Int>?,
    @SerialName("body_part_group")
    val bodyPartGroup: List<UserWorkoutApiModel.TagValue>?,
    @SerialName("body_part")
    val bodyPart: List<UserWorkoutApiModel.TagValue>?,
    @SerialName("target_body_part_group")
    val targetBodyPartGroup: Int?
)
