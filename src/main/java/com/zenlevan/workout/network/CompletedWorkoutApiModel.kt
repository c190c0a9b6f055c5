/*
 * Wraps a single WorkoutResult, which is decoded from the JSON "result" key.
 */
package com.zenlevan.workout.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompletedWorkoutApiModel(
    @SerialName("result")
    val workoutResult: WorkoutResult
)
