package com.zenlevan.feature.reminder.ui.models

import com.zenlevan.components.utils.ImmutableHolder

import java.time.LocalTime

/**
 * The three nullable fields are null when no value is set, and Initial uses null for all of them.
 */
data class NotificationStatus(
    val workoutReminderIsOn: Boolean,
    val smartReminderIsOn: Boolean,
    val reminderTime: ImmutableHolder<LocalTime>?,
    val fastingReminderIsOn: Boolean,
    val stepTrackerReminderIsOn: Boolean,
    val weighTrackerReminderIsOn: Boolean,
    val fastingStartTime: ImmutableHolder<LocalTime>?,
    val fastingHours: Int?,
) {
    companion object {
        /**
         * Starting state before any data: every reminder is off.
         */
        val Initial = NotificationStatus(
            workoutReminderIsOn = false,
            smartReminderIsOn = false,
            reminderTime = null,
            fastingReminderIsOn = false,
            stepTrackerReminderIsOn = false,
            weighTrackerReminderIsOn = false,
            fastingStartTime = null,
            fastingHours = null,
        )
    }
}
