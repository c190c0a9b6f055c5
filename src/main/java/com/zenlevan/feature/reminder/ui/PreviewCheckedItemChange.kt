package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

// No-op item switch callback used by the preview
private object PreviewCheckedItemChange : (ReminderItem, Boolean) -> Unit {
    /**
     * Both the item and the new switch state are discarded.
     */
    override fun invoke(item: ReminderItem, isChecked: Boolean) {}
}
