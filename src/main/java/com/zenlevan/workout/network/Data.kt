/*
 * Gson maps the JSON keys training_days and training_goal_id onto two nullable fields.
 */
package com.zenlevan.workout.network

import com.google.gson.annotations.SerializedName

data class Data(@SerializedName("training_days") val trainingDays: List<Int>?,
                @SerializedName("training_goal_id") val trainingGoalId: Int?)
