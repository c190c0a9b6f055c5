/*
 * Two-argument callback that forwards a reminder item and its new checked state to the fragment's
 * onCheckedChanged.
 */
package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

internal class ReminderManagerFragmentScreenContent47(
    private val receiver: ReminderManagerFragment,
) : (ReminderItem, Boolean) -> Unit {
    override fun invoke(item: ReminderItem, checked: Boolean) {
        receiver.onCheckedChanged(item, checked)
    }
}
