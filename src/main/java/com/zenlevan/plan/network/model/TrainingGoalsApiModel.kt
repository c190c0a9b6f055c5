/*
 * Wraps the list of training goals read from the JSON response's top-level data key.
 */
package com.zenlevan.plan.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrainingGoalsApiModel(
    @SerialName("data")
    val trainingGoalData: List<TrainingGoalApiData>
)
