/*
 * Serializable model of three nullable reminder settings under snake_case JSON keys.
 */
package com.zenlevan.plan.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorkoutReminder(
    @SerialName(value = "reminder_time")
    val reminderTime: String?,
    @SerialName(value = "reminder_on")
    val reminderIsOn: Boolean?,
    @SerialName(value = "smart_reminder_on")
    val smartReminderOn: Boolean?,
)
