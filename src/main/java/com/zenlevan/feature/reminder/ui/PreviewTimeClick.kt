package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

// No-op time reminder callback used by the preview
private object PreviewTimeClick : (ReminderItem.Time) -> Unit {
    /**
     * Discards the time item, so a preview tap leads to nothing.
     */
    override fun invoke(it: ReminderItem.Time) {}
}
