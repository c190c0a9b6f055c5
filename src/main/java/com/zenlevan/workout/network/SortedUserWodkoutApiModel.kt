package com.zenlevan.workout.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entry of GET user/workouts: the user's workouts of one workout type, in their order.
 */
@Serializable
data class SortedUserWodkoutApiModel(
    @SerialName("workout_type_id")
    val workoutTypeId: Int,
    @SerialName("workouts")
    val workouts: List<UserWorkoutApiModel>
)
