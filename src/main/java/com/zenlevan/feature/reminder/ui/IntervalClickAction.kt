/*
 * Wraps an interval click handler and a dialog opener as one callable.
 */
package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

class IntervalClickAction(
    private val onIntervalClick: (ReminderItem.Interval) -> Unit,
    private val openModalDialog: () -> Unit,
) : (ReminderItem.Interval) -> Unit {

    override fun invoke(it: ReminderItem.Interval) {
        onIntervalClick(it)
        // Runs only after onIntervalClick returns.
        openModalDialog()
    }
}
