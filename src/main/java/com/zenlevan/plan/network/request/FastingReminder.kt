/*
 * Serializable fasting reminder settings, mapping the on-flag, hour count and start time to
 * snake_case JSON keys.
 */
package com.zenlevan.plan.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FastingReminder(
    @SerialName("reminder_on")
    val reminderIsOn: Boolean?,
    @SerialName("hours")
    val hours: Int?,
    @SerialName("start")
    val startTime: String?
)
