/*
 * Callable wrapper that hands a Time reminder item to the view model's openTimePicker.
 */
package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

internal class OpenTimePickerAction(
    private val receiver: ReminderManagerViewModel,
) : (ReminderItem.Time) -> Unit {
    override fun invoke(item: ReminderItem.Time) {
        receiver.openTimePicker(item)
    }
}
