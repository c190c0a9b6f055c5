/*
 * Describes a JSON object of training settings for kotlinx.serialization, mapping each snake_case
 * key onto a camelCase property.
 */
package com.zenlevan.plan.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with no default value, so a JSON null decodes without error for any
 * field.
 */
@Serializable
data class TrainingApiModel(
    @SerialName("body_parts") val bodyParts: List<String>?,
    @SerialName("days") val days: List<Int>?,
    @SerialName("equipment") val equipment: List<String>?,
    @SerialName("is_on") val isOn: Boolean?,
    @SerialName("level") val level: String?,
    @SerialName("reminder_time") val reminderTime: String?,
    @SerialName("reminder_on") val reminderIsOn: Boolean?,
    @SerialName("smart_reminder_on") val smartReminderOn: Boolean?
)
