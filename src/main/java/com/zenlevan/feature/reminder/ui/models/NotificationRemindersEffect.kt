/*
 * One-shot MVI effects that either open the workout reminder time dialog or close.
 */
package com.zenlevan.feature.reminder.ui.models

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed class NotificationRemindersEffect : MviEffect {
    data object OpenWorkoutReminderTimeDialog : NotificationRemindersEffect()
    data object Close : NotificationRemindersEffect()
}
