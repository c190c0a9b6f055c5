/*
 * Serializable request body that pairs a nullable list of days with a workout type id, sent under
 * the key workout_type_id.
 */
package com.zenlevan.plan.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExtraWorkoutTypeRequest(
    val days: List<Int>?,
    @SerialName("workout_type_id")
    val workoutTypeId: Int?,
)
