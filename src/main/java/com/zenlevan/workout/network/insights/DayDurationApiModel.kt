/*
 * One day's entry in a duration list: the date kept as an unparsed string, an integer duration, a
 * workout count and the internal names of the workout types.
 */
package com.zenlevan.workout.network.insights

import com.google.gson.annotations.SerializedName

data class DayDurationApiModel(@SerializedName("date") val date : String,
                               @SerializedName("duration") val duration : Int,
                               @SerializedName("workouts_count") val workoutsCount : Int,
                               @SerializedName("workout_type_internal_names") val workoutTypeInternalNames : List<String>)
