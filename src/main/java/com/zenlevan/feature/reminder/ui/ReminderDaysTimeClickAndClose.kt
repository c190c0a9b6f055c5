package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

// Passes the clicked days/time reminder on, then opens the modal dialog
private class ReminderDaysTimeClickAndClose(
    private val onDaysTimeClick  : (ReminderItem.DaysTime) -> Unit,
    private val openModalDialog  : () -> Unit,
) : (ReminderItem.DaysTime) -> Unit {
    /**
     * The item reaches onDaysTimeClick before openModalDialog runs; swapping the calls reverses
     * that order.
     */
    override fun invoke(it: ReminderItem.DaysTime) {
        onDaysTimeClick(it)
        openModalDialog()
    }
}
