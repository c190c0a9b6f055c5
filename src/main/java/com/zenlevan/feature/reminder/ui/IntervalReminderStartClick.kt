package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

// Click on the start of an interval reminder
private class IntervalReminderStartClick(
    private val onIntervalStartClick: (ReminderItem.Interval) -> Unit,
    private val item                 : ReminderItem.Interval,
) : () -> Unit {
    /**
     * Same item type as the end and interval clicks; only the callback it calls differs.
     */
    override fun invoke() = onIntervalStartClick(item)
}
