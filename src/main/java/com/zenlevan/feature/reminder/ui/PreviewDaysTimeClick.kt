package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

// No-op days/time reminder callback used by the preview
private object PreviewDaysTimeClick : (ReminderItem.DaysTime) -> Unit {
    /**
     * The body is empty; only the parameter type matters, so it fits days/time handlers.
     */
    override fun invoke(it: ReminderItem.DaysTime) {}
}
