package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

// No-op item callback used by the preview
private object PreviewItemClick : (ReminderItem) -> Unit {
    /**
     * Takes any ReminderItem, so it also fits parameters typed for a single subtype.
     */
    override fun invoke(it: ReminderItem) {}
}
