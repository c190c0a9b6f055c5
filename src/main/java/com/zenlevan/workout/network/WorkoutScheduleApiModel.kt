/*
 * Holds schedule entries under key data, which may decode as null.
 */
package com.zenlevan.workout.network

@kotlinx.serialization.Serializable
data class WorkoutScheduleApiModel(
    val data: List<WorkoutScheduleDataApiModel>?
)
