package com.zenlevan.feature.reminder.ui.models.items

import com.zenlevan.feature.reminder.ui.models.NotificationStatus

private const val DEFAULT_REMINDER_TIME = "08:00"

object NotificationItemBuilder {

    /**
     * Each item is enabled only when its own flag is on and notification permission is granted.
     * Without permission, every item shows as off.
     */
    fun buildItemsList(
        notificationStatus: NotificationStatus,
        isFastingFeatureEnabled: Boolean,
        notificationPermissionProvided: Boolean,
    ): List<NotificationReminderItem> = buildList {
        // Weigh-in is added before steps, so blocks list them in that order.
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
