/*
 * Binds one fixed time item to a two-argument checked-change handler, so callers pass only the new
 * Boolean state.
 */
package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

class TimeCheckedChangeAction(
    private val onCheckedChange: (ReminderItem, Boolean) -> Unit,
    private val item: ReminderItem.Time,
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        onCheckedChange(item, it)
    }
}
