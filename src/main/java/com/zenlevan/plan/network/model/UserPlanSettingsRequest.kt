/*
 * Groups step, weight and training plan requests into one JSON body; tracker fields serialize
 * under snake_case keys.
 */
package com.zenlevan.plan.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserPlanSettingsRequest(
    @SerialName("step_tracker") val stepTracker: StepTrackerPlanRequest,
    @SerialName("weight_tracker") val weightTracker: WeightTrackerPlanRequest,
    val training: TrainingPlanRequest
)
