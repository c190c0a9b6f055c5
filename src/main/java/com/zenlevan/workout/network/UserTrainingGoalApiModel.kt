/*
 * Wraps one nullable Data object taken from the response's data key.
 */
package com.zenlevan.workout.network

import com.google.gson.annotations.SerializedName

data class UserTrainingGoalApiModel(@SerializedName("data") val trainingData: Data?)
