/*
 * Serializable model with one nullable on/off flag, written under the JSON key reminder_on.
 */
package com.zenlevan.plan.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeightTrackerReminder(
    @SerialName("reminder_on")
    val reminderIsOn: Boolean?,
)
