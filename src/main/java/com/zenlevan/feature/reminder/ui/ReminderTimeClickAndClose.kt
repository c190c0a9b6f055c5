package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

// Passes the clicked time reminder on, then opens the modal dialog
private class ReminderTimeClickAndClose(
    private val onTimeClick      : (ReminderItem.Time) -> Unit,
    private val openModalDialog  : () -> Unit,
) : (ReminderItem.Time) -> Unit {
    /**
     * onTimeClick runs before openModalDialog, so the item is handed on before the dialog opens.
     */
    override fun invoke(it: ReminderItem.Time) {
        onTimeClick(it)
        openModalDialog()
    }
}
