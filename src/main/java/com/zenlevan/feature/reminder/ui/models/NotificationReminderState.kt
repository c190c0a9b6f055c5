/*
 * Immutable MVI state for the reminder settings, holding the current and initial notification
 * toggles, the fasting feature flag, the reminder category shown and whether notification
 * permission is granted. NotificationBlockBuilder rebuilds the visible item list from these fields
 * each time it is read. isAnyEnabled narrows its check to the category shown.
 */
package com.zenlevan.feature.reminder.ui.models

import com.zenlevan.feature.reminder.ui.models.items.NotificationBlock
import com.zenlevan.feature.reminder.ui.models.items.NotificationBlockBuilder
import com.zenlevan.feature.reminder.ui.reminder_manager.NotificationItemType

import tech.torravel.fitapps_arch.mvi.MviState

data class NotificationReminderState(
    val notificationStatus: NotificationStatus,
    val initialNotificationStatus: NotificationStatus,
    val fastingFeatureIsEnabled: Boolean,
    val notificationItemType: NotificationItemType,
    val isNotificationPermissionProvided: Boolean,
) : MviState {

    /**
     * This is a computed getter, not a stored field, so each access constructs a new builder and a
     * new list.
     */
    val notificationItems: List<NotificationBlock>
        get() = NotificationBlockBuilder(
            notificationStatus = notificationStatus,
            fastingFeatureIsEnabled = fastingFeatureIsEnabled,
            notificationPermissionProvided = isNotificationPermissionProvided,
            notificationItemType = notificationItemType,
        ).buildNotificationItemList()

    /**
     * With WORKOUT, only workout or smart reminders count, so having only fasting on returns
     * false. ALL, or any other type, checks all five toggles.
     */
    fun isAnyEnabled() = when (notificationItemType) {
        NotificationItemType.WORKOUT -> notificationStatus.workoutReminderIsOn || notificationStatus.smartReminderIsOn
        NotificationItemType.FASTING -> notificationStatus.fastingReminderIsOn
        else -> {
            notificationStatus.workoutReminderIsOn
                    || notificationStatus.smartReminderIsOn
                    || notificationStatus.fastingReminderIsOn
                    || notificationStatus.stepTrackerReminderIsOn
                    || notificationStatus.weighTrackerReminderIsOn
        }
    }

    companion object {
        /**
         * Starts on ALL with fasting disabled and permission assumed granted. Current and initial
         * statuses start out identical.
         */
        val initial = NotificationReminderState(
            notificationStatus = NotificationStatus.initial,
            initialNotificationStatus = NotificationStatus.initial,
            fastingFeatureIsEnabled = false,
            notificationItemType = NotificationItemType.ALL,
            isNotificationPermissionProvided = true,
        )
    }
}
