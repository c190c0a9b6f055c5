package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

// Click on the end of an interval reminder
private class IntervalReminderEndClick(
    private val onIntervalEndClick: (ReminderItem.Interval) -> Unit,
    private val item               : ReminderItem.Interval,
) : () -> Unit {
    /**
     * Reports the end edge for the item captured when this instance was built.
     */
    override fun invoke() = onIntervalEndClick(item)
}
