/*
 * Turns a one-argument click handler into a no-argument callable by fixing the time item it
 * receives.
 */
package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

class TimeClickAction(
    private val onClick: (ReminderItem.Time) -> Unit,
    private val item: ReminderItem.Time,
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
