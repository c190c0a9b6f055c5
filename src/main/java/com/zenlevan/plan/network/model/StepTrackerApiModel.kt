/*
 * Carries step-tracker settings (daily goal, on flag, reminder flag) as JSON under snake_case
 * keys; each field may be null.
 */
package com.zenlevan.plan.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StepTrackerApiModel(
    @SerialName("daily_goal") val dailyGoal: Int?,
    @SerialName("is_on") val isOn: Boolean?,
    @SerialName("reminder_on") val reminderIsOn: Boolean?
)
