/*
 * Holds a response's metadata from key meta and its completed workouts from key workouts.
 */
package com.zenlevan.workout.network

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class WorkoutResult(
    @SerialName("meta")
    val metaData: MetaData,
    @SerialName("workouts")
    val completedWorkouts: List<CompletedHistoryWorkout>
)
