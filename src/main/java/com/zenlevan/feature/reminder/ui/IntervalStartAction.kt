/*
 * Callable for an interval that calls the start-click handler with it, then opens the dialog.
 */
package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

class IntervalStartAction(
    private val onIntervalStartClick: (ReminderItem.Interval) -> Unit,
    private val openModalDialog: () -> Unit,
) : (ReminderItem.Interval) -> Unit {
    
    override fun invoke(it: ReminderItem.Interval) {
        onIntervalStartClick(it)
        // Always follows onIntervalStartClick.
        openModalDialog()
    }
}
