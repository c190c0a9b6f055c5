/*
 * Describes a user workout record for kotlinx.serialization, mapping snake_case JSON keys to
 * properties and body part lists to id and value pairs.
 */
package com.zenlevan.workout.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nullable fields have no defaults, so under default Json settings their keys must still
 * appear, though null is accepted.
 */
@Serializable
data class UserWorkoutApiModel(

    @SerialName("workout_id")
    val workoutId: Int,

    @SerialName("workout_type_id")
    val workoutTypeId: Int,

    val duration: Float,
    val calories: Float,

    @SerialName("equipment_group")
    val equipmentGroup: Int,

    val equipment: List<Int>?,

    @SerialName("body_part_group")
    val bodyPartGroup: List<TagValue>?,

    @SerialName("body_part")
    val bodyPart: List<TagValue>?,

    @SerialName("target_body_part_group")
    val targetBodyPartGroup: Int?,

    ) {
    /**
     * Each body part entry pairs an id with a float value.
     */
    @Serializable
    data class TagValue(
        val id: Int,
        val value: Float
    )
}
