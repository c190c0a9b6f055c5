package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

// Click on a days/time reminder, passing the clicked item on
private class DaysTimeReminderClick(
    private val onClick : (ReminderItem.DaysTime) -> Unit,
    private val item    : ReminderItem.DaysTime,
) : () -> Unit {
    /**
     * Takes no arguments because the target item was captured when the instance was built.
     */
    override fun invoke() = onClick(item)
}
