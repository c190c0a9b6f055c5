package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

// Forwards a switch change together with the interval reminder it belongs to
private class IntervalReminderCheckedChange(
    private val onCheckedChange : (ReminderItem, Boolean) -> Unit,
    private val item            : ReminderItem.Interval,
) : (Boolean) -> Unit {
    /**
     * The item is widened to ReminderItem when forwarded, so the receiver must check the subtype
     * itself.
     */
    override fun invoke(isChecked: Boolean) = onCheckedChange(item, isChecked)
}
