package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

// No-op interval reminder callback used by the preview
private object PreviewIntervalClick : (ReminderItem.Interval) -> Unit {
    /**
     * Exists only to fill a (ReminderItem.Interval) -> Unit parameter; the item is ignored.
     */
    override fun invoke(it: ReminderItem.Interval) {}
}
