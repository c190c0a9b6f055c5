/*
 * Gson reads two nullable integer id lists, recommended and required, for workout types.
 */
package com.zenlevan.workout.network

import com.google.gson.annotations.SerializedName

data class WorkoutTypesData(
    @SerializedName("recommended") val recommended: List<Int>?,
    @SerializedName("required") val required: List<Int>?)
