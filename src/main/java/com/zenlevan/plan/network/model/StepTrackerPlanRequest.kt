/*
 * Serializes only a daily step goal under the daily_goal key; the goal may be null.
 */
package com.zenlevan.plan.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StepTrackerPlanRequest(
    @SerialName("daily_goal") val dailyGoal: Int?
)
