/*
 * Produces the ordered list of reminder rows that both notification blocks filter from: smart
 * reminder, reminder time, fasting, weigh-in, then steps. The object holds no state, and each call
 * builds new items.
 */
package com.zenlevan.feature.reminder.ui.models.items

import com.zenlevan.feature.reminder.ui.models.NotificationStatus

/**
 * Display string used when no reminder time is stored; it is passed through as text and never
 * parsed.
 */
private const val DEFAULT_REMINDER_TIME = "08:00"

object NotificationItemBuilder {

    fun buildItemsList(
        notificationStatus: NotificationStatus,
        isFastingFeatureEnabled: Boolean,
        notificationPermissionProvided: Boolean,
    ): List<NotificationReminderItem> = buildList {
        // Every isEnabled here ANDs the stored switch with notificationPermissionProvided, so
        // without permission every row shows as off.
        add(
            NotificationReminderItem.SmartReminder(
                isEnabled = notificationStatus.smartReminderIsOn && notificationPermissionProvided,
            )
        )
        // The time row follows the workout reminder; with no time set it shows the default.
        add(
            NotificationReminderItem.ReminderTime(
                time = notificationStatus.reminderTime?.nonImmutableValue?.toString() ?: DEFAULT_REMINDER_TIME,
                isEnabled = notificationStatus.workoutReminderIsOn && notificationPermissionProvided,
            )
        )
        // With the feature off, the fasting row is left out rather than added disabled, so the
        // list has four rows instead of five.
        if (isFastingFeatureEnabled) {
            add(
                NotificationReminderItem.Fasting(
                    isEnabled = notificationStatus.fastingReminderIsOn && notificationPermissionProvided,
                )
            )
        }
        add(
            NotificationReminderItem.WeightIn(
                isEnabled = notificationStatus.weighTrackerReminderIsOn && notificationPermissionProvided,
            )
        )
        add(
            NotificationReminderItem.Steps(
                isEnabled = notificationStatus.stepTrackerReminderIsOn && notificationPermissionProvided
            )
        )
    }

}
