package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

// No-op interval start callback used by the preview
private object PreviewIntervalStartClick : (ReminderItem.Interval) -> Unit {
    /**
     * Discards the interval item, the same shape as the interval click no-op.
     */
    override fun invoke(it: ReminderItem.Interval) {}
}
