/*
 * Declares an empty interface that inherits ReminderManagerMviViewModel's entry point interface
 * unchanged.
 */
package com.zenlevan.feature.reminder.ui.reminder_manager;

public interface HiltWrapper_ReminderManagerMviViewModel_ReminderManagerMviViewModelEntryPoint extends ReminderManagerMviViewModel.ReminderManagerMviViewModelEntryPoint {
}
