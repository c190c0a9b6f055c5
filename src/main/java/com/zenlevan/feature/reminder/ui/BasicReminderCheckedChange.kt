package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

// Forwards a switch change together with the basic reminder it belongs to
private class BasicReminderCheckedChange(
    private val onCheckedChange : (ReminderItem, Boolean) -> Unit,
    private val item            : ReminderItem.Basic,
) : (Boolean) -> Unit {
    /**
     * The switch reports only its new state, so the captured item is added here.
     */
    override fun invoke(isChecked: Boolean) = onCheckedChange(item, isChecked)
}
