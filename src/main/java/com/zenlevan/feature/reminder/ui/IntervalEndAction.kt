/*
 * Callable that passes an interval to the end-click handler, then opens the dialog.
 */
package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

class IntervalEndAction(
    private val onIntervalEndClick: (ReminderItem.Interval) -> Unit,
    private val openModalDialog: () -> Unit,
) : (ReminderItem.Interval) -> Unit {

    override fun invoke(it: ReminderItem.Interval) {
        onIntervalEndClick(it)
        // Called second, after onIntervalEndClick returns.
        openModalDialog()
    }
}
