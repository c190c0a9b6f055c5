/*
 * Gson fills one training goal from JSON, and description and workout_types may be null, while id,
 * internal_name, name and preview are declared non-null.
 */
package com.zenlevan.workout.network

import com.google.gson.annotations.SerializedName

data class TrainingGoalData(
    @SerializedName("description") val description: String?,
    @SerializedName("id") val id: Int,
    @SerializedName("internal_name") val internalName: String,
    @SerializedName("name") val name: String,
    @SerializedName("preview") val preview: String,
    @SerializedName("workout_types") val workoutTypes: WorkoutTypesData?)
