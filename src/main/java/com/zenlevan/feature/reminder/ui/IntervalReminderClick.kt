package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

// Click on the interval of an interval reminder
private class IntervalReminderClick(
    private val onIntervalClick : (ReminderItem.Interval) -> Unit,
    private val item            : ReminderItem.Interval,
) : () -> Unit {
    /**
     * Covers the interval as a whole, apart from the start and end clicks.
     */
    override fun invoke() = onIntervalClick(item)
}
