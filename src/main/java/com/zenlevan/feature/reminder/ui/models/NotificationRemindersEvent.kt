/*
 * Defines the closed set of inputs a reminder-settings screen sends under the MviEvent contract:
 * lifecycle signals, a chosen reminder time, per-reminder toggles, an all-reminders toggle and the
 * notification permission result.
 */
package com.zenlevan.feature.reminder.ui.models

import java.time.LocalTime

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed class NotificationRemindersEvent : MviEvent {

    data object OnInit : NotificationRemindersEvent()

    data object OnScreenClose : NotificationRemindersEvent()

    data object OnTimeDialogOpen : NotificationRemindersEvent()

    data class ReminderTimeChanged(val time: LocalTime) : NotificationRemindersEvent()

    /**
     * Each switch event carries the new Boolean state itself, so a handler applies the value given
     * rather than flipping the current one.
     */
    data class FastingReminderSwitched(val isOn: Boolean) : NotificationRemindersEvent()

    data class StepTrackerReminderSwitched(val isOn: Boolean) : NotificationRemindersEvent()

    data class WeighTrackerReminderSwitched(val isOn: Boolean) : NotificationRemindersEvent()

    data class TurnAllRemindersClicked(val isOn: Boolean) : NotificationRemindersEvent()

    data class WorkoutReminderSwitched(val isOn: Boolean) : NotificationRemindersEvent()

    data class SmartReminderSwitched(val isOn: Boolean) : NotificationRemindersEvent()

    data class NotificationPermissionProvided(val isNotificationProvided: Boolean) : NotificationRemindersEvent()
}
