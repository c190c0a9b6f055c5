/*
 * Pairs an offset with a workout type id, serialized as workout_type_id.
 */
package com.zenlevan.workout.network

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class WorkoutOffsetApiModel(
    val offset: Int,
    @SerialName("workout_type_id")
    val workoutTypeId: Int
)
