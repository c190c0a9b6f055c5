/*
 * Groups the four per-feature reminder settings into one serializable request body, each under its
 * own JSON key, with every section allowed to be null.
 */
package com.zenlevan.plan.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationReminderRequest(
    @SerialName("step_tracker")
    val stepTracker: StepTrackerReminder?,
    @SerialName("training")
    val training: WorkoutReminder?,
    @SerialName("weight_tracker")
    val weightTracker: WeightTrackerReminder?,
    @SerialName("fasting")
    val fasting: FastingReminder?
)
