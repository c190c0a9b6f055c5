/*
 * Pairs an optional step tracker request and an optional weight tracker request, serialized under
 * snake_case keys.
 */
package com.zenlevan.plan.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StepGoalTargetWeightRequest(
    @SerialName("step_tracker")
    val stepTracker : StepTrackerRequest?,
    @SerialName("weight_tracker")
    val weightTracker : WeightTrackerRequest?
)
