/*
 * Holds one workout schedule in JSON form, with snake_case keys set by @SerialName; only
 * isRequired has a default, so only it may be missing when decoding.
 */
package com.zenlevan.workout.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorkoutScheduleDataApiModel(
    val days: List<Int>,
    val level: Int,
    val position: Int,
    @SerialName(value = "workout_type_id") val workoutTypeId: Int,
    @SerialName(value = "equipment_group") val equipmentGroup: Int?,
    @SerialName(value = "body_part_groups") val bodyPartGroups: List<Int>?,
    @SerialName(value = "is_required") val isRequired: Boolean? = null,
)
