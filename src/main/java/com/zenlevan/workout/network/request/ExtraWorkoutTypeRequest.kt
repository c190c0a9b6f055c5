/*
 * Gson request body pairing an extra workout type id with its days; both fields are nullable.
 */
package com.zenlevan.workout.network.request

import com.google.gson.annotations.SerializedName

data class ExtraWorkoutTypeRequest(
    @SerializedName("days")             val days: List<Int>?,
    @SerializedName("workout_type_id")  val workoutTypeId: Int?,
)
