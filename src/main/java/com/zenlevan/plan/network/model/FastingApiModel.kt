/*
 * Fasting settings as serialized JSON; each field is nullable, so a JSON null decodes without
 * error.
 */
package com.zenlevan.plan.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FastingApiModel(
    @SerialName("is_on") val isOn: Boolean?,
    @SerialName("reminder_on") val reminderIsOn: Boolean?,
    @SerialName("hours") val hours: Int?,
    @SerialName("start") val startHour: String?
)
