package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

// Forwards a switch change together with the days/time reminder it belongs to
private class DaysTimeReminderCheckedChange(
    private val onCheckedChange : (ReminderItem, Boolean) -> Unit,
    private val item            : ReminderItem.DaysTime,
) : (Boolean) -> Unit {
    /**
     * The item is fixed at construction, so a stale instance still reports the old item.
     */
    override fun invoke(isChecked: Boolean) = onCheckedChange(item, isChecked)
}
