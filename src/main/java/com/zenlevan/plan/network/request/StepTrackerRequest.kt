/*
 * Request body that sends the daily step goal under the JSON key daily_goal.
 */
package com.zenlevan.plan.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StepTrackerRequest(
    @SerialName("daily_goal")
    val dailyGoal: Int?,
)
