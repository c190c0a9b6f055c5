/*
 * Wraps the list of training goals found under the JSON key data.
 */
package com.zenlevan.workout.network

import com.google.gson.annotations.SerializedName

data class TrainingGoalsApiModel(@SerializedName("data") val trainingGoalData: List<TrainingGoalData>)
