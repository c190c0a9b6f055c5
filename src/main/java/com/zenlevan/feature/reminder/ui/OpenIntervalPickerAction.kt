/*
 * Function object that passes an Interval reminder item to the view model's openIntervalPicker and
 * does nothing else.
 */
package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

internal class OpenIntervalPickerAction(
    private val receiver: ReminderManagerViewModel,
) : (ReminderItem.Interval) -> Unit {
    override fun invoke(item: ReminderItem.Interval) {
        receiver.openIntervalPicker(item)
    }
}
