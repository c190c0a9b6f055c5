/*
 * Serializable weight tracker settings; all three fields are nullable, and both flags use
 * snake_case serial names.
 */
package com.zenlevan.plan.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeightTrackerApiModel (
    @SerialName("is_on")
    val isOn: Boolean?,

    val target: Double?,

    @SerialName("reminder_on")
    val reminderIsOn: Boolean?
)
