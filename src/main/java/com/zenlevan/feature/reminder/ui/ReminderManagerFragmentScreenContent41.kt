/*
 * Click handler object that forwards any ReminderItem unchanged to the fragment's
 * onDisabledItemClick.
 */
package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

internal class ReminderManagerFragmentScreenContent41(
    private val receiver: ReminderManagerFragment,
) : (ReminderItem) -> Unit {
    override fun invoke(item: ReminderItem) {
        receiver.onDisabledItemClick(item)
    }
}
