package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

// No-op interval end callback used by the preview
private object PreviewIntervalEndClick : (ReminderItem.Interval) -> Unit {
    /**
     * Receives the interval item and returns without acting on it.
     */
    override fun invoke(it: ReminderItem.Interval) {}
}
