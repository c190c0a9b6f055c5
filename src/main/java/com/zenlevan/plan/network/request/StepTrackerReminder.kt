/*
 * Holds a nullable reminder on/off flag, serialized under the key reminder_on.
 */
package com.zenlevan.plan.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StepTrackerReminder(
    @SerialName("reminder_on")
    val reminderIsOn : Boolean?
)
